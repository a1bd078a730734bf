/*
 * A service that does no work of its own. Binding returns a PushBinder whose getService hands this
 * instance to callers in the same process, and onStartCommand returns START_STICKY so the system
 * recreates the service after it is killed. onDestroy clears any callbacks and messages still
 * pending on the handler.
 */
package com.zenrofen.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

public final class PushService
  extends Service
{
  private static String className = PushService.class.getName();
  private Handler handler = new Handler();
  private final IBinder binder;
  
  public PushService()
  {
    binder = new PushBinder();
  }
  
  public static String getClassName()
  {
    return className;
  }
  
  public class PushBinder
    extends Binder
  {
    PushBinder() {}
    
    PushService getService()
    {
      return PushService.this;
    }
  }
  
  public IBinder onBind(Intent intent)
  {
    return binder;
  }
  
  public void onCreate()
  {
    super.onCreate();
  }
  
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    return START_STICKY;
  }
  
  public void onDestroy()
  {
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
