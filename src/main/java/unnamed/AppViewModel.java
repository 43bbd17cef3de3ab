/*
 * ViewModel whose constructor requires a non-null Application but keeps nothing from it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public class AppViewModel extends ViewModel {
   public AppViewModel(Application application) {
      super();
      application.getClass();
   }
}
