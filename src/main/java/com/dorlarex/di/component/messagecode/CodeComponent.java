/*
 * Declares the activity-scoped Dagger graph that fills MessageCodeActivity. AppComponent is its
 * dependency, and the message-code view is supplied through the builder.
 */
package com.dorlarex.di.component.messagecode;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.MessageCodeModule;
import com.dorlarex.mvp.contract.activity.MessageCodeContract;
import com.dorlarex.mvp.ui.activity.messagecode.MessageCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageCodeModule.class, dependencies = AppComponent.class)
public interface CodeComponent {
  
  void inject(MessageCodeActivity activity);
  
  @Component.Builder
  interface Builder {
    
    Builder appComponent(AppComponent appComponent);
    
    /**
     * The bound view is passed straight into the presenter's constructor.
     */
    @BindsInstance
    Builder view(MessageCodeContract.View view);
    
    CodeComponent build();
    
  }
}
