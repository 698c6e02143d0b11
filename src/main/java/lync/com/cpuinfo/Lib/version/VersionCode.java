/*
 * Empty marker annotation that is kept only in source; the compiler discards it.
 */
package lync.com.cpuinfo.Lib.version;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.SOURCE )
public @interface VersionCode {
}
