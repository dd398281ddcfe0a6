// Runtime replacement (stubs/): a point in time over java.time.Instant, read and written as epoch seconds.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/**
 * Only epoch seconds exists here; the runtime's TimestampFormat also has ISO_8601 and RFC_5322.
 */
enum class TimestampFormat { EPOCH_SECONDS }

class Instant private constructor(private val value: java.time.Instant) : Comparable<Instant> {
    val epochSeconds: Long get() = value.epochSecond

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    // Whole seconds, with a fraction only when there is one.
    fun toEpochSecondsText(): String =
        BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()

    companion object {
        fun now(): Instant = Instant(java.time.Instant.now())

        fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))

        fun fromEpochSeconds(text: String): Instant {
            val seconds = BigDecimal(text)
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            return fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }
    }
}
