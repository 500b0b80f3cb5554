/*
 * Fixes the JSON callback's response type to a list of hot-city entries for subclasses.
 */
package address.picker;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;

public abstract class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>> {

}
