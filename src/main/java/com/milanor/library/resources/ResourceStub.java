/*
 * Declares an empty final class with no members or behavior.
 */
package com.milanor.library.resources;

public final class ResourceStub {
}
