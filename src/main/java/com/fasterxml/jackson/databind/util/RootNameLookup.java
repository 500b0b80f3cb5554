package com.fasterxml.jackson.databind.util;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.type.ClassKey;

import java.io.Serializable;

/**
 * Helper class used for caching {@link PropertyName} used as "root name"
 * per type.
 */
public class RootNameLookup
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is never serialized. The LRUMap arguments allow 20 initial and at most 200
     * cached root names.
     */
    protected transient LRUMap<ClassKey, PropertyName> _rootNames = new LRUMap<ClassKey, PropertyName>(20, 200);

    public RootNameLookup() { }

    public PropertyName findRootName(JavaType rootType, MapperConfig<?> config)
    {
        return findRootName(rootType.getRawClass(), config);
    }

    public PropertyName findRootName(Class<?> rootType, MapperConfig<?> config)
    {
        // The key uses only the raw class, so all parameterizations of a generic type share one
        // cached name.
        ClassKey key = new ClassKey(rootType);
        // First: already have it?
        PropertyName name = _rootNames.get(key);
        if (name != null) {
            return name;
        }
        // Second: need to introspect?
        BeanDescription beanDesc = config.introspectClassAnnotations(rootType);
        AnnotationIntrospector intr = config.getAnnotationIntrospector();
        name = intr.findRootName(beanDesc.v());
        
        // And if still not found, calculate default
        if (name == null || !name.hasSimpleName()) {
            // Fallback when no annotation gives a non-empty simple name. For example, a class Foo
            // gets the root name "Foo".
            name = PropertyName.construct(rootType.getSimpleName());
        }
        _rootNames.put(key, name);
        return name;
    }

    // We need to override this to ensure we can deserialize instances...
    public Object readResolve() {
        // The transient cache would come back null after deserialization. Returning a fresh
        // instance restores an empty cache.
        return new RootNameLookup();
    }
}
