/*
 * Base class for the GreenDAO property converters in this package. Each subclass passes its Java
 * type once. Reads and writes both go through one static Gson instance using that type.
 */
package com.dorlarex.dao.converter;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

/**
 * Stores a property as its Gson JSON text; null stays null.
 */
abstract class JsonConverter<P> implements PropertyConverter<P, String> {
    private static final Gson GSON = new Gson();
    /**
     * A Type rather than a Class lets subclasses keep generic element types, such as List<String>,
     * for Gson in both directions.
     */
    private final Type type;

    JsonConverter(Type type) {
        this.type = type;
    }

    @Override
    public P convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : GSON.<P>fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(P entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty, type);
    }
}
