/*
 * Observes the package/price response on the pay screen and (re)binds the price grid. A null
 * resource, response or data leaves the grid untouched.
 */
package app.callback;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alrolix.ldmfls.activity.PayActivity;
import com.alrolix.ldmfls.adapter.PriceAdapter;
import com.alrolix.ldmfls.bean.PackageBean;
import com.alrolix.ldmfls.net.Response;

import java.util.ArrayList;

public class PayPackageObserver implements Observer {
    public final PayActivity activity;
    public PayPackageObserver(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object obj) {
        app.support.data.res.Resource resource = (app.support.data.res.Resource) obj;
        if (resource == null || resource.data == null || ((Response) resource.data).getData() == null) {
            return;
        }
        PackageBean packageBeanData = (PackageBean) ((Response) resource.data).getData();
        // When config or its price list is missing, priceList keeps its previous value, and the
        // adapter below is still rebuilt from that old list.
        if (packageBeanData.getConfig() != null && packageBeanData.getConfig().getPrice() != null) {
            // The raw cast requires getPrice() to return an ArrayList instance at runtime.
            activity.priceList = (ArrayList) packageBeanData.getConfig().getPrice();
        }
        // A new adapter is created on each update rather than refreshing the old one.
        activity.priceAdapter = new PriceAdapter(activity, activity.priceList);
        activity.gv_product.setAdapter(activity.priceAdapter);
    }
}
