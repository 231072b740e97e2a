package com.torrotro.xlrelease.serialization.json.jackson;

import tools.jackson.databind.DeserializationFeature;
import tools.jackson.databind.cfg.ConstructorDetector;
import tools.jackson.databind.cfg.DateTimeFeature;
import tools.jackson.databind.introspect.DefaultAccessorNamingStrategy;
import tools.jackson.databind.json.JsonMapper;

/**
 * Shared {@link JsonMapper.Builder} configuration.
 *
 * <p>Writes dates as timestamps, accepts nulls for primitive fields, does not accept accessors
 * whose name after the prefix starts with a lowercase letter, and disables implicit default
 * constructor usage.
 */
public final class CustomJsonMapper {
    private CustomJsonMapper() {
    }

    /**
     * Each call returns a new builder, so callers can add their own settings before build()
     * without affecting other mappers.
     */
    public static JsonMapper.Builder builder() {
        // A JSON null for a primitive field becomes its default, such as 0 or false, instead of
        // failing. Accessors whose name after the prefix starts with a non-letter are still
        // accepted.
        return JsonMapper.builder()
            .enable(DateTimeFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES)
            .accessorNaming(new DefaultAccessorNamingStrategy.Provider().withFirstCharAcceptance(false, true))
            .constructorDetector(ConstructorDetector.DEFAULT.withAllowImplicitWithDefaultConstructor(false));
    }
}
