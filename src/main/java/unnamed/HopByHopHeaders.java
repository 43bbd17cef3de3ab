/*
 * Fixed two-name header list from Arrays.asList: entries can be replaced, but adding or removing
 * one throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class HopByHopHeaders {
   public static final List hopByHopHeaders;

   static {
      List list = Arrays.asList(new String[]{"Transfer-Encoding", "Upgrade"});
      list.getClass();
      hopByHopHeaders = list;
   }
}
