package com.belletia.base.util;

import java.util.UUID;

/**
 * 生成主键用的随机id
 */
public class UUIDGenerator {
    /**
     * Returns a new random UUID as text, e.g. "3f2b8c1e-...".
     */
    public static String getUUID() {
        // A type 4 UUID, 36 characters with hyphens, needing no shared counter.
        return UUID.randomUUID().toString();
    }
}
