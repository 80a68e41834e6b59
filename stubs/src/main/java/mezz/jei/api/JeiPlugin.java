// Stand-in for JEI's JeiPlugin (not the real annotation): marks a plug-in; kept at run time.
package mezz.jei.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JeiPlugin {}
