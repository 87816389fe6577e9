/*
 * Captures a generic type at runtime in canonical form, along with its raw class and a precomputed
 * hash. Gson's internal type helpers handle normalization, comparison and printing.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    /**
     * Constructs a new type token.
     */
    public TypeToken() {
        // Works only from a subclass such as new TypeToken<List<String>>() {}. The subclass's
        // generic superclass is parameterized and its first argument is taken; a direct new
        // TypeToken() sees a plain Class and throws.
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof Class)) {
            type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            rawType = (Class<? super T>) $Gson$Types.getRawType(type);
            hash = type.hashCode();
        } else {
            throw new RuntimeException("Missing type parameter.");
        }
    }

    /** Constructs a type token for the given type. */
    public TypeToken(Type type) {
        // A null type throws NullPointerException from requireNonNull before canonicalization.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the canonical types, not the raw classes, so tokens for List<String> and
        // List<Integer> are not equal even though they share a raw class.
        return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }

}
