/*
 * Describes one bean property built from a single member, a full name, metadata and an inclusion
 * setting, all fixed at construction. The static factories take the annotation introspector from a
 * MapperConfig and choose the inclusion value. The constructor turns null metadata into
 * PropertyMetadata.STD_OPTIONAL. Each accessor answers by checking which of m_2, g_2 or j_2 the
 * member is an instance of, and for j_2 how many parameters it takes. As a result, the same member
 * never answers both l() and r().
 */
package com.fasterxml.jackson.databind.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.Collections;
import java.util.Iterator;

/**
 * Simple stand-alone implementation of {@link BeanPropertyDefinition}.
 */
public class SimpleBeanPropertyDefinition
    extends BeanPropertyDefinition
{
    /**
     * Object used for accessing annotations
     */
    public final AnnotationIntrospector annotationIntrospector;

    /**
     * May be null. The accessors below then return null, TypeFactory.unknownType() or Object.class
     * instead of failing.
     */
    public final com.fasterxml.jackson.databind.introspect.i_2 member;

    /**
     * Full name of the property.
     */
    public final PropertyName fullName;

    /**
     * Metadata about property
     */
    public final PropertyMetadata metadata;

    /**
     * Returned as is by c(). The factory that builds the instance decides its value.
     */
    public final JsonInclude.Value inclusion;
    
    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
    */

    public SimpleBeanPropertyDefinition(AnnotationIntrospector intr,
            com.fasterxml.jackson.databind.introspect.i_2 member, PropertyName fullName, PropertyMetadata metadata,
            JsonInclude.Value inclusion)
    {
        annotationIntrospector = intr;
        this.member = member;
        this.fullName = fullName;
        // constructSimple always passes null here, so every instance it creates gets STD_OPTIONAL.
        if (metadata == null) {
            metadata = PropertyMetadata.STD_OPTIONAL;
        }
        this.metadata = metadata;
        this.inclusion = inclusion;
    }

    public static SimpleBeanPropertyDefinition forInclusion(MapperConfig<?> config,
            com.fasterxml.jackson.databind.introspect.i_2 member, PropertyName fullName, PropertyMetadata metadata,
            JsonInclude.Include incl)
    {
        JsonInclude.Value incv;
        // A null include and USE_DEFAULTS both map to BeanPropertyDefinition.a. Any other value is
        // wrapped by JsonInclude.Value.construct with null as its second argument.
        if ((incl == null) || (incl == JsonInclude.Include.USE_DEFAULTS)) {
            incv = BeanPropertyDefinition.a;
        } else {
            incv = JsonInclude.Value.construct(incl, null);
        }
        return new SimpleBeanPropertyDefinition(config.getAnnotationIntrospector(),
                member, fullName, metadata, incv);
    }

    public static SimpleBeanPropertyDefinition construct(MapperConfig<?> config,
            com.fasterxml.jackson.databind.introspect.i_2 member, PropertyName fullName,
            PropertyMetadata metadata, JsonInclude.Value inclusion)
    {
        return new SimpleBeanPropertyDefinition(config.getAnnotationIntrospector(),
                member, fullName, metadata,  inclusion);
    }

    /**
     * Factory method for simple cases without metadata, using the default
     * empty inclusion.
     */
    public static SimpleBeanPropertyDefinition constructSimple(MapperConfig<?> config,
            com.fasterxml.jackson.databind.introspect.i_2 member, PropertyName fullName)
    {
        // Passing null metadata lets the constructor substitute STD_OPTIONAL.
        return construct(config, member, fullName, null, BeanPropertyDefinition.a);
    }
    
    /*
    /**********************************************************************
    /* Custom features, configuration
    /**********************************************************************
     */
    
    @Override public JsonInclude.Value c() { return inclusion; }
    
    /*
    /**********************************************************************
    /* Implementation of simple accessors
    /**********************************************************************
     */

    @Override public PropertyName getFullName() { return fullName; }
    /**
     * fullName is used here and in u without a null check, so it must be non-null.
     */
    @Override public String getName() { return fullName.getSimpleName(); }
    @Override public PropertyMetadata getMetadata() { return metadata; }
    
    @Override
    public PropertyName getWrapperName() {
        // Without an introspector or a member there is nothing to ask, so null is returned.
        return ((annotationIntrospector == null) || (member == null)) ? null
                : annotationIntrospector.findWrapperName(member);
    }

    /**
     * Both return false for every instance of this class.
     */
    @Override public boolean w() { return false; }
    @Override public boolean x() { return false; }

    @Override public com.fasterxml.jackson.databind.introspect.m_2 i() {
        // Returns the member only when it is an m_2. s() tests the same condition, and j()
        // iterates over this result.
        return member instanceof com.fasterxml.jackson.databind.introspect.m_2
                ? (com.fasterxml.jackson.databind.introspect.m_2) member : null;
    }
    @Override public com.fasterxml.jackson.databind.introspect.g_2 k() {
        return member instanceof com.fasterxml.jackson.databind.introspect.g_2
                ? (com.fasterxml.jackson.databind.introspect.g_2) member : null;
    }
    /**
     * l() and r() split j_2 members by parameter count: zero parameters go to l(), one to r(), and
     * any other count to neither. Example: a j_2 member with two parameters makes both return
     * null, so v() returns false.
     */
    @Override public com.fasterxml.jackson.databind.introspect.j_2 l() {
        if (member instanceof com.fasterxml.jackson.databind.introspect.j_2
                && ((com.fasterxml.jackson.databind.introspect.j_2) member).getParameterCount() == 0) {
            return (com.fasterxml.jackson.databind.introspect.j_2) member;
        }
        return null;
    }
    @Override public com.fasterxml.jackson.databind.introspect.i_2 o() { return member; }

    @Override
    public JavaType p() {
        // Falls back to TypeFactory.unknownType() when there is no member.
        return (member == null) ? TypeFactory.unknownType() : member.getType();
    }

    @Override public Class<?> q() { return (member == null) ? Object.class : member.getRawType(); }

    @Override
    public Iterator<com.fasterxml.jackson.databind.introspect.m_2> j() {
        com.fasterxml.jackson.databind.introspect.m_2 single = i();
        if (single == null) {
            // Nothing to iterate: return empty iterator
            return ClassUtil.n();
        }
        // The iterator yields exactly one element here, the result of i().
        return Collections.singleton(single).iterator();
    }
    
    @Override
    public com.fasterxml.jackson.databind.introspect.j_2 r() {
        if (member instanceof com.fasterxml.jackson.databind.introspect.j_2
                && ((com.fasterxml.jackson.databind.introspect.j_2) member).getParameterCount() == 1) {
            return (com.fasterxml.jackson.databind.introspect.j_2) member;
        }
        return null;
    }

    /*
    /**********************************************************************
    /* Implementation of simple state accessors
    /**********************************************************************
     */

    @Override public boolean s() { return member instanceof com.fasterxml.jackson.databind.introspect.m_2; }
    @Override public boolean t() { return member instanceof com.fasterxml.jackson.databind.introspect.g_2; }
    /**
     * Compares the whole PropertyName, not only its simple name.
     */
    @Override public boolean u(PropertyName n) { return fullName.equals(n); }

    /**
     * Returns true exactly when r() finds a j_2 member with one parameter.
     */
    @Override public boolean v() { return r() != null; }
}
