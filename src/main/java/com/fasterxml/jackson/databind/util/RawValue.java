package com.fasterxml.jackson.databind.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

/**
 * Helper class for passing "raw value", pre-encoded content that
 * is written out as is, without quoting or escaping.
 */
public class RawValue
    implements JsonSerializable
{
    public Object _value;

    public RawValue(String v) { _value = v; }

    /*
    /**********************************************************
    /* Output
    /**********************************************************
     */

    /**
     * Method to use for writing out raw value, without escaping.
     */
    public void writeRawValue(JsonGenerator g) throws IOException {
        // A SerializableString is handed over as it is. Any other value, null included, is first
        // turned into text by String.valueOf, so a null value is written as the four characters
        // null.
        if (_value instanceof SerializableString) {
            g.a0((SerializableString) _value);
        } else {
            g.b0(String.valueOf(_value));
        }
    }

    /**
     * Method to use for writing out the value as an object if it is
     * serializable by itself; otherwise it is written as raw value.
     */
    public void writeAsObject(JsonGenerator g) throws IOException {
        // Only JsonSerializable values go through full object serialization. Everything else falls
        // back to raw output.
        if (_value instanceof JsonSerializable) {
            g.writeObject(_value);
        } else {
            writeRawValue(g);
        }
    }

    @Override public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null || !(o instanceof RawValue)) return false;
        RawValue other = (RawValue) o;
        // The same reference, or null on both sides, counts as equal. Otherwise equality is
        // decided by the wrapped value's own equals.
        if (_value == other._value) return true;
        return (_value != null) && _value.equals(other._value);
    }

    @Override public int hashCode() {
        // Null hashes to 0, which keeps this consistent with equals treating two null values as
        // equal.
        return (_value == null) ? 0 : _value.hashCode();
    }

    /*
    /**********************************************************
    /* JsonSerializable implementation
    /**********************************************************
     */

    @Override
    public void serialize(JsonGenerator g, SerializerProvider provider) throws IOException
    {
        if (_value instanceof JsonSerializable) {
            ((JsonSerializable) _value).serialize(g, provider);
        } else {
            writeRawValue(g);
        }
    }

    @Override
    public void serializeWithType(JsonGenerator g, SerializerProvider provider,
            TypeSerializer typeSer) throws IOException
    {
        // In the SerializableString branch the type serializer is not used, so the raw text is
        // written without any type id.
        if (_value instanceof JsonSerializable) {
            ((JsonSerializable) _value).serializeWithType(g, provider, typeSer);
        } else if (_value instanceof SerializableString) {
            serialize(g, provider);
        }
    }

    /*
    /**********************************************************
    /* Other methods
    /**********************************************************
     */

    @Override
    public String toString() {
        return String.format("[RawValue of type %s]", ClassUtil.h(_value));
    }
}
