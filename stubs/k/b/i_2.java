// Stands in for Retrofit's @Headers under a short name: "Name:value" lines.
package k.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface i_2 {
    String[] value();
}
