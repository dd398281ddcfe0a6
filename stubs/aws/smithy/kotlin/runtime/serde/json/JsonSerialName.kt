// Runtime replacement (stubs/): the JSON key of a field.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

class JsonSerialName(val name: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name
