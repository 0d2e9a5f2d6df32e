/*
 * Maps layout resource ids and view tags to the data-binding classes for six layouts.
 * getDataBinder turns a resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the expected tag string, and then builds the matching
 * binding. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * Each layout needs an entry in both static tables and a case in the switch, with the same tag
 * string in every place. collectDependencies names two more mappers for layouts outside this set.
 */
package com.alrolix.ldmfls;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.ldmfls.databinding.ActivityBecomeVipByServiceBindingImpl;
import com.alrolix.ldmfls.databinding.ActivityDiyBindingImpl;
import com.alrolix.ldmfls.databinding.ActivityLocalFileBindingImpl;
import com.alrolix.ldmfls.databinding.ActivityMyRingBindingImpl;
import com.alrolix.ldmfls.databinding.FragmentCreateBindingImpl;
import com.alrolix.ldmfls.databinding.FragmentLocalFileListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYBECOMEVIPBYSERVICE = 1;

  private static final int LAYOUT_ACTIVITYDIY = 2;

  private static final int LAYOUT_ACTIVITYLOCALFILE = 3;

  private static final int LAYOUT_ACTIVITYMYRING = 4;

  private static final int LAYOUT_FRAGMENTCREATE = 5;

  private static final int LAYOUT_FRAGMENTLOCALFILELIST = 6;

  /**
   * Keys are R.layout ids and values are the local codes above, sized for the six entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_vip_by_service, LAYOUT_ACTIVITYBECOMEVIPBYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy, LAYOUT_ACTIVITYDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_file, LAYOUT_ACTIVITYLOCALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ring, LAYOUT_ACTIVITYMYRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_file_list, LAYOUT_FRAGMENTLOCALFILELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the switch and reaches return null. For example,
    // R.layout.activity_diy gives 2 and reaches the activity_diy case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the root view must carry a tag; a missing tag is treated as an error
      // rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBECOMEVIPBYSERVICE: {
          // Calling equals on the constant string returns false for a tag of any other type or
          // text, which leads to the IllegalArgumentException that reports the received tag.
          if ("layout/activity_become_vip_by_service_0".equals(tag)) {
            return new ActivityBecomeVipByServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_vip_by_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIY: {
          if ("layout/activity_diy_0".equals(tag)) {
            return new ActivityDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALFILE: {
          if ("layout/activity_local_file_0".equals(tag)) {
            return new ActivityLocalFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRING: {
          if ("layout/activity_my_ring_0".equals(tag)) {
            return new ActivityMyRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALFILELIST: {
          if ("layout/fragment_local_file_list_0".equals(tag)) {
            return new FragmentLocalFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_file_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // On the multi-root path, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only checks that the first view has a tag; even for a known layout the method then returns
    // null, since no case builds a binding from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map returns null for an unknown tag, and the ternary turns that into 0 instead of
    // failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only id registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names; it holds a single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings tested in getDataBinder exactly; otherwise getLayoutId
     * returns 0 for a tag that getDataBinder would accept.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_become_vip_by_service_0", R.layout.activity_become_vip_by_service);
      sKeys.put("layout/activity_diy_0", R.layout.activity_diy);
      sKeys.put("layout/activity_local_file_0", R.layout.activity_local_file);
      sKeys.put("layout/activity_my_ring_0", R.layout.activity_my_ring);
      sKeys.put("layout/fragment_create_0", R.layout.fragment_create);
      sKeys.put("layout/fragment_local_file_list_0", R.layout.fragment_local_file_list);
    }
  }
}
