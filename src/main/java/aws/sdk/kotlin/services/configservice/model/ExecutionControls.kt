package aws.sdk.kotlin.services.configservice.model

class ExecutionControls private constructor(builder: Builder) {
    val ssmControls: SsmControls? = builder.ssmControls

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ExecutionControls = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionControls(")
        append("ssmControls=$ssmControls)")
    }

    /**
     * With a single field, the hash is just that of ssmControls, or 0 when it is null.
     */
    override fun hashCode(): Int = ssmControls?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionControls

        if (ssmControls != other.ssmControls) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ExecutionControls = Builder(this).apply(block).build()

    class Builder {
        var ssmControls: SsmControls? = null
        // Builds a nested SsmControls through its own DSL and replaces any value set earlier,
        // without merging.
        fun ssmControls(block: SsmControls.Builder.() -> Unit) { ssmControls = SsmControls.invoke(block) }

        constructor()
        @PublishedApi
        internal constructor(x: ExecutionControls) : this() {
            this.ssmControls = x.ssmControls
        }

        @PublishedApi
        internal fun build(): ExecutionControls = ExecutionControls(this)
    }
}
