// Stand-in for the TTM player SDK's keep annotation (com.ss.ttm.player.Keep): marks a type that
// obfuscation must leave as it is.
package com.ss.ttm.player;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Keep {
}
