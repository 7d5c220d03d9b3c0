// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: only what this library calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public enum class SerialKind { String, Enum, Map, Long, Double, Timestamp }

/**
 * A format-specific trait of a field, such as its JSON name.
 */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, public val trait: FieldTrait) {
    /**
     * The field's position in its SdkObjectDescriptor, set when the descriptor is built.
     */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

public class DeserializationException(message: String?) : RuntimeException(message)

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeInstant(format: TimestampFormat): Instant
}

public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next field, an index that matches no field for an unknown key, or null at
     * the end of the object.
     */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
}

public interface EntryIterator : PrimitiveDeserializer {
    public fun hasNextEntry(): Boolean
    public fun key(): String
    /**
     * False when the next value is null; the null is left to deserializeNull.
     */
    public fun nextHasValue(): Boolean
    public fun deserializeNull(): Nothing?
}

public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    beginMap(descriptor).block()

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun endStruct()
}

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/**
 * Writes one object; the fields appear in the order the block writes them.
 */
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
