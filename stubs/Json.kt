// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json: only what this library
// calls. JSON is read and written with Gson's streaming reader and writer.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

/**
 * The name of a field in a JSON object.
 */
public class JsonSerialName(public val name: String) : FieldTrait

private fun SdkFieldDescriptor.jsonName(): String = (trait as JsonSerialName).name

/**
 * Reads one JSON document. Structs and maps share one reader, so a nested document is read from
 * this deserializer where it stands.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val reader = JsonReader(payload.inputStream().reader(Charsets.UTF_8))

    override fun deserializeString(): String = reader.nextString()
    override fun deserializeLong(): Long = reader.nextLong()
    override fun deserializeDouble(): Double = reader.nextDouble()
    /**
     * The format argument is ignored in this stub and the value is always read as ISO 8601 text
     * with `Z` or an offset, unlike the runtime, whose JSON deserializer reads the timestamp in
     * the format given.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromIso8601(reader.nextString())

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        reader.beginObject()
        return object : FieldIterator, PrimitiveDeserializer by this {
            override fun findNextFieldIndex(): Int? {
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A null value counts as an absent field.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }
                    return descriptor.fields.firstOrNull { it.jsonName() == name }?.index ?: -1
                }
                reader.endObject()
                return null
            }

            override fun skipValue() = reader.skipValue()
        }
    }

    override fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator {
        reader.beginObject()
        return object : EntryIterator, PrimitiveDeserializer by this {
            override fun hasNextEntry(): Boolean = reader.hasNext().also { if (!it) reader.endObject() }
            override fun key(): String = reader.nextName()
            override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL
            override fun deserializeNull(): Nothing? {
                reader.nextNull()
                return null
            }
        }
    }
}

/**
 * Writes one JSON document; toByteArray gives it as UTF-8.
 */
public class JsonSerializer : Serializer {
    private val text = StringWriter()
    private val writer = JsonWriter(text)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        writer.beginObject()
        return object : StructSerializer {
            override fun field(descriptor: SdkFieldDescriptor, value: String) {
                writer.name(descriptor.jsonName()).value(value)
            }

            // The format argument is ignored here too: the instant is always written as its ISO
            // 8601 string, while the runtime's JSON serializer writes it in the format passed.
            override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
                writer.name(descriptor.jsonName()).value(value.toString())
            }

            override fun endStruct() {
                writer.endObject()
            }
        }
    }

    public fun toByteArray(): ByteArray {
        writer.flush()
        return text.toString().toByteArray(Charsets.UTF_8)
    }
}
