/*
 * Declares an activity-scoped Dagger graph for NewBDLocationActivity that reuses LocationModule
 * and the BDLocationContract view type, with AppComponent supplying shared services.
 */
package com.dorlarex.di.component.location;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.LocationModule;
import com.dorlarex.mvp.contract.activity.BDLocationContract;
import com.dorlarex.mvp.ui.activity.location.NewBDLocationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LocationModule.class, dependencies = AppComponent.class)
public interface NewBDLocationComponent {
    void inject(NewBDLocationActivity activity);
    
    /**
     * build needs both the view and appComponent to have been supplied. The view is bound directly
     * as an instance.
     */
    @Component.Builder
    interface Builder {
        
        @BindsInstance
        Builder view(BDLocationContract.BDLocationView view);

        Builder appComponent(AppComponent appComponent);

        NewBDLocationComponent build();
        
    }
}
