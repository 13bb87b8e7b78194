/*
 * Maps Android layout resources to the ViewDataBinding classes that bind them, and maps binding
 * property ids to their names, for the androidx data binding runtime. getDataBinder turns an
 * R.layout id into a dense local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag,
 * and sends the local id to one of two switch helpers by buckets of fifty. Each helper builds a
 * binding only when the tag equals the exact string expected for that layout, and throws
 * otherwise. getLayoutId and convertBrIdToString read two nested tables that are filled on first
 * use, and collectDependencies hands back one more mapper for the framework to consult. All tables
 * are static, filled once during class initialization and only read afterwards.
 */
package com.app.yeye;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.databinding.ActivityCommonListViewBindingImpl;
import com.app.yeye.databinding.ActivityFansListViewBindingImpl;
import com.app.yeye.databinding.ActivityGerenBarViewBindingImpl;
import com.app.yeye.databinding.ActivityGroupsViewBindingImpl;
import com.app.yeye.databinding.ActivityGuanzhuViewBindingImpl;
import com.app.yeye.databinding.ActivityKefuServiceViewBindingImpl;
import com.app.yeye.databinding.ActivityLikeDetailsViewBindingImpl;
import com.app.yeye.databinding.ActivityPostChooseCommunityViewBindingImpl;
import com.app.yeye.databinding.ActivityPostViewBindingImpl;
import com.app.yeye.databinding.ActivityPostsDetailsViewBindingImpl;
import com.app.yeye.databinding.ActivityRelevantListViewBindingImpl;
import com.app.yeye.databinding.ActivityReplyDetailsViewBindingImpl;
import com.app.yeye.databinding.ActivityShequDetailsViewBindingImpl;
import com.app.yeye.databinding.ActivitySousuoViewBindingImpl;
import com.app.yeye.databinding.ActivityXitongNotificationViewBindingImpl;
import com.app.yeye.databinding.AdapterAgencyItemViewBindingImpl;
import com.app.yeye.databinding.AdapterAttenionItemViewBindingImpl;
import com.app.yeye.databinding.AdapterAttributeItemViewBindingImpl;
import com.app.yeye.databinding.AdapterCirclePostsItemViewBindingImpl;
import com.app.yeye.databinding.AdapterCommentItemViewBindingImpl;
import com.app.yeye.databinding.AdapterCommunityItemViewBindingImpl;
import com.app.yeye.databinding.AdapterConcernedCommunityItemViewBindingImpl;
import com.app.yeye.databinding.AdapterFansItemViewBindingImpl;
import com.app.yeye.databinding.AdapterGroupAllItemViewBindingImpl;
import com.app.yeye.databinding.AdapterGroupItemViewBindingImpl;
import com.app.yeye.databinding.AdapterImageFiveItemViewBindingImpl;
import com.app.yeye.databinding.AdapterKefuItemViewBindingImpl;
import com.app.yeye.databinding.AdapterLikeDetailsItemViewBindingImpl;
import com.app.yeye.databinding.AdapterMessageMenuItemViewBindingImpl;
import com.app.yeye.databinding.AdapterMyFollowItemViewBindingImpl;
import com.app.yeye.databinding.AdapterPostChooseCommunityItemViewBindingImpl;
import com.app.yeye.databinding.AdapterPublicListItemViewBindingImpl;
import com.app.yeye.databinding.AdapterRelatedGroupItemViewBindingImpl;
import com.app.yeye.databinding.AdapterRelatedUsersItemViewBindingImpl;
import com.app.yeye.databinding.AdapterRelevantListItemViewBindingImpl;
import com.app.yeye.databinding.AdapterReplyDetailsItemViewBindingImpl;
import com.app.yeye.databinding.AdapterReplyItemViewBindingImpl;
import com.app.yeye.databinding.AdapterSystemMenuItemViewBindingImpl;
import com.app.yeye.databinding.AdapterSystemNotificationItemViewBindingImpl;
import com.app.yeye.databinding.AdapterThumbsUpItemViewBindingImpl;
import com.app.yeye.databinding.FragmentAllCommunityInnerViewBindingImpl;
import com.app.yeye.databinding.FragmentCircleIncludePageViewBindingImpl;
import com.app.yeye.databinding.FragmentCircleInnerViewBindingImpl;
import com.app.yeye.databinding.FragmentCoconutCircleViewBindingImpl;
import com.app.yeye.databinding.FragmentCommentViewBindingImpl;
import com.app.yeye.databinding.FragmentCommunityInnerViewBindingImpl;
import com.app.yeye.databinding.FragmentConcernedCommunityViewBindingImpl;
import com.app.yeye.databinding.FragmentDetailsListViewBindingImpl;
import com.app.yeye.databinding.FragmentMessageViewBindingImpl;
import com.app.yeye.databinding.FragmentMyPostBarViewBindingImpl;
import com.app.yeye.databinding.FragmentMyViewBindingImpl;
import com.app.yeye.databinding.FragmentThumbsUpViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields; every method reads only static tables, so separate instances
 * behave the same and share one copy of each table. Lookups on unknown input give null or 0
 * instead of throwing; only a known layout whose view has a missing or wrong tag causes an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 52 with no gaps, in the same order as the puts in the static block
   * below. Zero is never used as a local id, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats any value that is not above 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYCOMMONLISTVIEW = 1;

  private static final int LAYOUT_ACTIVITYFANSLISTVIEW = 2;

  private static final int LAYOUT_ACTIVITYGERENBARVIEW = 3;

  private static final int LAYOUT_ACTIVITYGROUPSVIEW = 4;

  private static final int LAYOUT_ACTIVITYGUANZHUVIEW = 5;

  private static final int LAYOUT_ACTIVITYKEFUSERVICEVIEW = 6;

  private static final int LAYOUT_ACTIVITYLIKEDETAILSVIEW = 7;

  private static final int LAYOUT_ACTIVITYPOSTCHOOSECOMMUNITYVIEW = 8;

  private static final int LAYOUT_ACTIVITYPOSTVIEW = 9;

  private static final int LAYOUT_ACTIVITYPOSTSDETAILSVIEW = 10;

  private static final int LAYOUT_ACTIVITYRELEVANTLISTVIEW = 11;

  private static final int LAYOUT_ACTIVITYREPLYDETAILSVIEW = 12;

  private static final int LAYOUT_ACTIVITYSHEQUDETAILSVIEW = 13;

  private static final int LAYOUT_ACTIVITYSOUSUOVIEW = 14;

  private static final int LAYOUT_ACTIVITYXITONGNOTIFICATIONVIEW = 15;

  /**
   * The local id of a new layout must be added in four places that must agree: a constant here, a
   * put into INTERNAL_LAYOUT_ID_LOOKUP, a put into InnerLayoutIdLookup, and a case in the helper
   * picked by (id - 1) / 50.
   */
  private static final int LAYOUT_ADAPTERAGENCYITEMVIEW = 16;

  private static final int LAYOUT_ADAPTERATTENIONITEMVIEW = 17;

  private static final int LAYOUT_ADAPTERATTRIBUTEITEMVIEW = 18;

  private static final int LAYOUT_ADAPTERCIRCLEPOSTSITEMVIEW = 19;

  private static final int LAYOUT_ADAPTERCOMMENTITEMVIEW = 20;

  private static final int LAYOUT_ADAPTERCOMMUNITYITEMVIEW = 21;

  private static final int LAYOUT_ADAPTERCONCERNEDCOMMUNITYITEMVIEW = 22;

  private static final int LAYOUT_ADAPTERFANSITEMVIEW = 23;

  private static final int LAYOUT_ADAPTERGROUPALLITEMVIEW = 24;

  private static final int LAYOUT_ADAPTERGROUPITEMVIEW = 25;

  private static final int LAYOUT_ADAPTERIMAGEFIVEITEMVIEW = 26;

  private static final int LAYOUT_ADAPTERKEFUITEMVIEW = 27;

  private static final int LAYOUT_ADAPTERLIKEDETAILSITEMVIEW = 28;

  private static final int LAYOUT_ADAPTERMESSAGEMENUITEMVIEW = 29;

  private static final int LAYOUT_ADAPTERMYFOLLOWITEMVIEW = 30;

  private static final int LAYOUT_ADAPTERPOSTCHOOSECOMMUNITYITEMVIEW = 31;

  private static final int LAYOUT_ADAPTERPUBLICLISTITEMVIEW = 32;

  private static final int LAYOUT_ADAPTERRELATEDGROUPITEMVIEW = 33;

  private static final int LAYOUT_ADAPTERRELATEDUSERSITEMVIEW = 34;

  private static final int LAYOUT_ADAPTERRELEVANTLISTITEMVIEW = 35;

  private static final int LAYOUT_ADAPTERREPLYDETAILSITEMVIEW = 36;

  private static final int LAYOUT_ADAPTERREPLYITEMVIEW = 37;

  private static final int LAYOUT_ADAPTERSYSTEMMENUITEMVIEW = 38;

  private static final int LAYOUT_ADAPTERSYSTEMNOTIFICATIONITEMVIEW = 39;

  private static final int LAYOUT_ADAPTERTHUMBSUPITEMVIEW = 40;

  private static final int LAYOUT_FRAGMENTALLCOMMUNITYINNERVIEW = 41;

  private static final int LAYOUT_FRAGMENTCIRCLEINCLUDEPAGEVIEW = 42;

  private static final int LAYOUT_FRAGMENTCIRCLEINNERVIEW = 43;

  private static final int LAYOUT_FRAGMENTCOCONUTCIRCLEVIEW = 44;

  private static final int LAYOUT_FRAGMENTCOMMENTVIEW = 45;

  private static final int LAYOUT_FRAGMENTCOMMUNITYINNERVIEW = 46;

  private static final int LAYOUT_FRAGMENTCONCERNEDCOMMUNITYVIEW = 47;

  private static final int LAYOUT_FRAGMENTDETAILSLISTVIEW = 48;

  private static final int LAYOUT_FRAGMENTMESSAGEVIEW = 49;

  /**
   * 50 is the highest id that goes to the first helper: (50 - 1) / 50 = 49 / 50 = 0 under integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTMYPOSTBARVIEW = 50;

  /**
   * 51 is the first id that goes to the second helper: (51 - 1) / 50 = 1. A layout moved across
   * this edge must also move to the other helper's switch, or its case will never be reached.
   */
  private static final int LAYOUT_FRAGMENTMYVIEW = 51;

  /**
   * 52 is the top of the range and equals both the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * the number of puts that fill it.
   */
  private static final int LAYOUT_FRAGMENTTHUMBSUPVIEW = 52;

  /**
   * Keys are R.layout ids, which are large and scattered, and values are the dense local ids 1 to
   * 52. SparseIntArray keeps int keys in sorted arrays without boxing. The constructor argument 52
   * is only the starting capacity, so the table does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // The static block runs once when the class is initialized, so the table is full before any
    // method can read it. Each R.layout id appears once; if two puts used the same key, the later
    // put would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_common_list_view, LAYOUT_ACTIVITYCOMMONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_fans_list_view, LAYOUT_ACTIVITYFANSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_geren_bar_view, LAYOUT_ACTIVITYGERENBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_groups_view, LAYOUT_ACTIVITYGROUPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_guanzhu_view, LAYOUT_ACTIVITYGUANZHUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_kefu_service_view, LAYOUT_ACTIVITYKEFUSERVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_like_details_view, LAYOUT_ACTIVITYLIKEDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_post_choose_community_view, LAYOUT_ACTIVITYPOSTCHOOSECOMMUNITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_post_view, LAYOUT_ACTIVITYPOSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_posts_details_view, LAYOUT_ACTIVITYPOSTSDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_relevant_list_view, LAYOUT_ACTIVITYRELEVANTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_reply_details_view, LAYOUT_ACTIVITYREPLYDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_shequ_details_view, LAYOUT_ACTIVITYSHEQUDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_sousuo_view, LAYOUT_ACTIVITYSOUSUOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.activity_xitong_notification_view, LAYOUT_ACTIVITYXITONGNOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_agency_item_view, LAYOUT_ADAPTERAGENCYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_attenion_item_view, LAYOUT_ADAPTERATTENIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_attribute_item_view, LAYOUT_ADAPTERATTRIBUTEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_circle_posts_item_view, LAYOUT_ADAPTERCIRCLEPOSTSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_comment_item_view, LAYOUT_ADAPTERCOMMENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_community_item_view, LAYOUT_ADAPTERCOMMUNITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_concerned_community_item_view, LAYOUT_ADAPTERCONCERNEDCOMMUNITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_fans_item_view, LAYOUT_ADAPTERFANSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_group_all_item_view, LAYOUT_ADAPTERGROUPALLITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_group_item_view, LAYOUT_ADAPTERGROUPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_image_five_item_view, LAYOUT_ADAPTERIMAGEFIVEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_kefu_item_view, LAYOUT_ADAPTERKEFUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_like_details_item_view, LAYOUT_ADAPTERLIKEDETAILSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_message_menu_item_view, LAYOUT_ADAPTERMESSAGEMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_my_follow_item_view, LAYOUT_ADAPTERMYFOLLOWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_post_choose_community_item_view, LAYOUT_ADAPTERPOSTCHOOSECOMMUNITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_public_list_item_view, LAYOUT_ADAPTERPUBLICLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_related_group_item_view, LAYOUT_ADAPTERRELATEDGROUPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_related_users_item_view, LAYOUT_ADAPTERRELATEDUSERSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_relevant_list_item_view, LAYOUT_ADAPTERRELEVANTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_reply_details_item_view, LAYOUT_ADAPTERREPLYDETAILSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_reply_item_view, LAYOUT_ADAPTERREPLYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_system_menu_item_view, LAYOUT_ADAPTERSYSTEMMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_system_notification_item_view, LAYOUT_ADAPTERSYSTEMNOTIFICATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.adapter_thumbs_up_item_view, LAYOUT_ADAPTERTHUMBSUPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_all_community_inner_view, LAYOUT_FRAGMENTALLCOMMUNITYINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_circle_include_page_view, LAYOUT_FRAGMENTCIRCLEINCLUDEPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_circle_inner_view, LAYOUT_FRAGMENTCIRCLEINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_coconut_circle_view, LAYOUT_FRAGMENTCOCONUTCIRCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_comment_view, LAYOUT_FRAGMENTCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_community_inner_view, LAYOUT_FRAGMENTCOMMUNITYINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_concerned_community_view, LAYOUT_FRAGMENTCONCERNEDCOMMUNITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_details_list_view, LAYOUT_FRAGMENTDETAILSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_message_view, LAYOUT_FRAGMENTMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_my_post_bar_view, LAYOUT_FRAGMENTMYPOSTBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_my_view, LAYOUT_FRAGMENTMYVIEW);
    // This is the 52nd put, one for each local id constant; a constant with no put here can never
    // be chosen by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.yeye.R.layout.fragment_thumbs_up_view, LAYOUT_FRAGMENTTHUMBSUPVIEW);
  }

  /**
   * Gets its result in three stages: translate the layout id to a local id, require a non-null tag
   * on the view, then let the bucket helper compare the tag and build the binding. A layout this
   * mapper does not know gives null and no exception, so the caller can ask other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id, for example one from another module, is absent from the table, so get
    // returns its default 0 and the method goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every helper case compares it. A known layout
      // whose root view has no tag fails here with a RuntimeException, not later with a less clear
      // error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the helper from the local id. For example, FRAGMENTMYPOSTBARVIEW is 50, (50 - 1) /
      // 50 = 0, so helper 0 handles it; FRAGMENTTHUMBSUPVIEW is 52, (52 - 1) / 50 = 1, so helper 1
      // handles it. With ids up to 52 no other bucket value occurs.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any bucket other than 0 or 1, which the current id
    // range cannot produce.
    return null;
  }

  /**
   * Overload for a layout whose content is a list of root views. It returns null for a null or
   * empty array and for unknown layout ids. For a known layout it only checks that the first view
   * has a tag; on every path that does not throw, this body returns null and builds no binding
   * object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guard placed before views[0] so the index read below never meets a null or zero-length
    // array.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag string such as "layout/fragment_my_view_0" back into its R.layout id through
   * InnerLayoutIdLookup. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null keeps the nested lookup class from being initialized for a call that
    // could never match.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null check on the next line keeps the return
    // from unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a binding id, such as "user" for 39. An id outside 0 to
   * 41 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call holding one new instance of the data binding base adapters
   * library mapper, so the framework can also consult that mapper for layouts and ids this class
   * does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50, the ones for which (id - 1) / 50 is 0. There is one case for each
   * of the 50 ids, and each case follows the same rule: build the binding when the tag matches,
   * throw otherwise.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case compares the tag to one fixed string with equals, called on the literal. The tag
    // is typed Object, so a tag that is not a String, or is a String with different text, fails
    // the match. A view inflated from another layout, say tagged "layout/activity_post_view_0" but
    // reached with the local id for activity_posts_details_view (10), fails the match and throws.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCOMMONLISTVIEW: {
        // The literal goes on the left, so equals is called on a known non-null String. The caller
        // has already rejected a null tag.
        if ("layout/activity_common_list_view_0".equals(tag)) {
          return new ActivityCommonListViewBindingImpl(component, view);
        }
        // The method throws instead of returning null, so a mismatch between the layout id and the
        // view's tag is reported at once with the tag that was received. A null return would look
        // to the caller like a layout this mapper does not know.
        throw new IllegalArgumentException("The tag for activity_common_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSLISTVIEW: {
        if ("layout/activity_fans_list_view_0".equals(tag)) {
          return new ActivityFansListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGERENBARVIEW: {
        if ("layout/activity_geren_bar_view_0".equals(tag)) {
          return new ActivityGerenBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geren_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSVIEW: {
        if ("layout/activity_groups_view_0".equals(tag)) {
          return new ActivityGroupsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUANZHUVIEW: {
        if ("layout/activity_guanzhu_view_0".equals(tag)) {
          return new ActivityGuanzhuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guanzhu_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEFUSERVICEVIEW: {
        if ("layout/activity_kefu_service_view_0".equals(tag)) {
          return new ActivityKefuServiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kefu_service_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKEDETAILSVIEW: {
        if ("layout/activity_like_details_view_0".equals(tag)) {
          return new ActivityLikeDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTCHOOSECOMMUNITYVIEW: {
        if ("layout/activity_post_choose_community_view_0".equals(tag)) {
          return new ActivityPostChooseCommunityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_choose_community_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTVIEW: {
        if ("layout/activity_post_view_0".equals(tag)) {
          return new ActivityPostViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTSDETAILSVIEW: {
        if ("layout/activity_posts_details_view_0".equals(tag)) {
          return new ActivityPostsDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posts_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEVANTLISTVIEW: {
        if ("layout/activity_relevant_list_view_0".equals(tag)) {
          return new ActivityRelevantListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relevant_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYDETAILSVIEW: {
        if ("layout/activity_reply_details_view_0".equals(tag)) {
          return new ActivityReplyDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHEQUDETAILSVIEW: {
        if ("layout/activity_shequ_details_view_0".equals(tag)) {
          return new ActivityShequDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shequ_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOUSUOVIEW: {
        if ("layout/activity_sousuo_view_0".equals(tag)) {
          return new ActivitySousuoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sousuo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXITONGNOTIFICATIONVIEW: {
        if ("layout/activity_xitong_notification_view_0".equals(tag)) {
          return new ActivityXitongNotificationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xitong_notification_view is invalid. Received: " + tag);
      }
      // Local id 16 begins the second group of constants; it is still below 51 and so stays in
      // this helper.
      case  LAYOUT_ADAPTERAGENCYITEMVIEW: {
        if ("layout/adapter_agency_item_view_0".equals(tag)) {
          return new AdapterAgencyItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_agency_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERATTENIONITEMVIEW: {
        if ("layout/adapter_attenion_item_view_0".equals(tag)) {
          return new AdapterAttenionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_attenion_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERATTRIBUTEITEMVIEW: {
        if ("layout/adapter_attribute_item_view_0".equals(tag)) {
          return new AdapterAttributeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_attribute_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCIRCLEPOSTSITEMVIEW: {
        if ("layout/adapter_circle_posts_item_view_0".equals(tag)) {
          return new AdapterCirclePostsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_circle_posts_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMMENTITEMVIEW: {
        if ("layout/adapter_comment_item_view_0".equals(tag)) {
          return new AdapterCommentItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comment_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMMUNITYITEMVIEW: {
        if ("layout/adapter_community_item_view_0".equals(tag)) {
          return new AdapterCommunityItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_community_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCONCERNEDCOMMUNITYITEMVIEW: {
        if ("layout/adapter_concerned_community_item_view_0".equals(tag)) {
          return new AdapterConcernedCommunityItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_concerned_community_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFANSITEMVIEW: {
        if ("layout/adapter_fans_item_view_0".equals(tag)) {
          return new AdapterFansItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fans_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPALLITEMVIEW: {
        if ("layout/adapter_group_all_item_view_0".equals(tag)) {
          return new AdapterGroupAllItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_all_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPITEMVIEW: {
        if ("layout/adapter_group_item_view_0".equals(tag)) {
          return new AdapterGroupItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERIMAGEFIVEITEMVIEW: {
        if ("layout/adapter_image_five_item_view_0".equals(tag)) {
          return new AdapterImageFiveItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_five_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERKEFUITEMVIEW: {
        if ("layout/adapter_kefu_item_view_0".equals(tag)) {
          return new AdapterKefuItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_kefu_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLIKEDETAILSITEMVIEW: {
        if ("layout/adapter_like_details_item_view_0".equals(tag)) {
          return new AdapterLikeDetailsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_like_details_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGEMENUITEMVIEW: {
        if ("layout/adapter_message_menu_item_view_0".equals(tag)) {
          return new AdapterMessageMenuItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_menu_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYFOLLOWITEMVIEW: {
        if ("layout/adapter_my_follow_item_view_0".equals(tag)) {
          return new AdapterMyFollowItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_follow_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPOSTCHOOSECOMMUNITYITEMVIEW: {
        if ("layout/adapter_post_choose_community_item_view_0".equals(tag)) {
          return new AdapterPostChooseCommunityItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_post_choose_community_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPUBLICLISTITEMVIEW: {
        if ("layout/adapter_public_list_item_view_0".equals(tag)) {
          return new AdapterPublicListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_public_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRELATEDGROUPITEMVIEW: {
        if ("layout/adapter_related_group_item_view_0".equals(tag)) {
          return new AdapterRelatedGroupItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_related_group_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRELATEDUSERSITEMVIEW: {
        if ("layout/adapter_related_users_item_view_0".equals(tag)) {
          return new AdapterRelatedUsersItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_related_users_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRELEVANTLISTITEMVIEW: {
        if ("layout/adapter_relevant_list_item_view_0".equals(tag)) {
          return new AdapterRelevantListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_relevant_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPLYDETAILSITEMVIEW: {
        if ("layout/adapter_reply_details_item_view_0".equals(tag)) {
          return new AdapterReplyDetailsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reply_details_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPLYITEMVIEW: {
        if ("layout/adapter_reply_item_view_0".equals(tag)) {
          return new AdapterReplyItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reply_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSYSTEMMENUITEMVIEW: {
        if ("layout/adapter_system_menu_item_view_0".equals(tag)) {
          return new AdapterSystemMenuItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_system_menu_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSYSTEMNOTIFICATIONITEMVIEW: {
        if ("layout/adapter_system_notification_item_view_0".equals(tag)) {
          return new AdapterSystemNotificationItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_system_notification_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTHUMBSUPITEMVIEW: {
        if ("layout/adapter_thumbs_up_item_view_0".equals(tag)) {
          return new AdapterThumbsUpItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thumbs_up_item_view is invalid. Received: " + tag);
      }
      // Ids 41 to 50 in this stretch are the last ones in the first bucket; id 51 and above are
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTALLCOMMUNITYINNERVIEW: {
        if ("layout/fragment_all_community_inner_view_0".equals(tag)) {
          return new FragmentAllCommunityInnerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_community_inner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEINCLUDEPAGEVIEW: {
        if ("layout/fragment_circle_include_page_view_0".equals(tag)) {
          return new FragmentCircleIncludePageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_include_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEINNERVIEW: {
        if ("layout/fragment_circle_inner_view_0".equals(tag)) {
          return new FragmentCircleInnerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_inner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOCONUTCIRCLEVIEW: {
        if ("layout/fragment_coconut_circle_view_0".equals(tag)) {
          return new FragmentCoconutCircleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coconut_circle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTVIEW: {
        if ("layout/fragment_comment_view_0".equals(tag)) {
          return new FragmentCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYINNERVIEW: {
        if ("layout/fragment_community_inner_view_0".equals(tag)) {
          return new FragmentCommunityInnerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_inner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONCERNEDCOMMUNITYVIEW: {
        if ("layout/fragment_concerned_community_view_0".equals(tag)) {
          return new FragmentConcernedCommunityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concerned_community_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSLISTVIEW: {
        if ("layout/fragment_details_list_view_0".equals(tag)) {
          return new FragmentDetailsListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEVIEW: {
        if ("layout/fragment_message_view_0".equals(tag)) {
          return new FragmentMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPOSTBARVIEW: {
        if ("layout/fragment_my_post_bar_view_0".equals(tag)) {
          return new FragmentMyPostBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_post_bar_view is invalid. Received: " + tag);
      }
    }
    // Reached only if the local id has no case in this switch. Every id from 1 to 50 has a case,
    // and getDataBinder passes only those ids here.
    return null;
  }

  /**
   * Handles the bucket where (id - 1) / 50 is 1, which covers ids 51 to 100; only 51 and 52 are in
   * use, so the switch has two cases.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Same rule as in the first helper: an exact tag match builds the binding, any other tag
      // throws IllegalArgumentException naming the layout and the received tag.
      case  LAYOUT_FRAGMENTMYVIEW: {
        if ("layout/fragment_my_view_0".equals(tag)) {
          return new FragmentMyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHUMBSUPVIEW: {
        if ("layout/fragment_thumbs_up_view_0".equals(tag)) {
          return new FragmentThumbsUpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thumbs_up_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 100 that has no case here. getDataBinder cannot produce
    // one while the highest local id is 52.
    return null;
  }

  /**
   * Holds the table from binding ids to property names for convertBrIdToString. The table sits in
   * a nested class, so it is filled the first time sKeys is read and not when DataBinderMapperImpl
   * itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 42 matches the ids 0 to 41 put below, one name for each id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Ids rise in the same order as the names' character codes. For example "beFocusStatus" (2)
      // comes before "bean" (3), because uppercase F has a lower code than lowercase a, and
      // "community" (6) comes before "comunity" (8), because m sorts before u.
      sKeys.put(0, "_all");
      sKeys.put(1, "attentionStatus");
      sKeys.put(2, "beFocusStatus");
      sKeys.put(3, "bean");
      sKeys.put(4, "comment");
      sKeys.put(5, "commentNum");
      sKeys.put(6, "community");
      sKeys.put(7, "communitySize");
      sKeys.put(8, "comunity");
      sKeys.put(9, "concerns");
      sKeys.put(10, "dataSize");
      sKeys.put(11, "department");
      sKeys.put(12, "fan");
      sKeys.put(13, "focusAll");
      sKeys.put(14, "focusStatus");
      sKeys.put(15, "group");
      sKeys.put(16, "info");
      sKeys.put(17, "isSelf");
      sKeys.put(18, "isShowFollow");
      sKeys.put(19, "isShowTime");
      sKeys.put(20, "like");
      sKeys.put(21, "likeNum");
      sKeys.put(22, "likeStatus");
      // "listSize" (23) and "menu" (24) are neighbours in this order; any id read by the bindings
      // must match the number stored here for convertBrIdToString to return the right name.
      sKeys.put(23, "listSize");
      sKeys.put(24, "menu");
      sKeys.put(25, "menus");
      sKeys.put(26, "notice");
      sKeys.put(27, "paramsType");
      sKeys.put(28, "position");
      sKeys.put(29, "post");
      sKeys.put(30, "postDetail");
      sKeys.put(31, "postSize");
      sKeys.put(32, "reply");
      sKeys.put(33, "selfPost");
      sKeys.put(34, "service");
      sKeys.put(35, "shareNum");
      sKeys.put(36, "showType");
      sKeys.put(37, "tabOption");
      sKeys.put(38, "url");
      sKeys.put(39, "user");
      sKeys.put(40, "userSize");
      // "zone" at 41 is the last entry; 42 or any higher id gives null from convertBrIdToString.
      sKeys.put(41, "zone");
    }
  }

  /**
   * Maps tag strings back to R.layout ids for getLayoutId, the reverse direction of the check in
   * the helpers. Like InnerBrLookup, it is filled only on its first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, the initial capacity 52 becomes a 64-slot table with a
     * resize threshold of 48, so the 49th put doubles it to 128 slots while the static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key is the exact string the matching helper case compares the tag to, and each value
      // is the R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. For example,
      // "layout/fragment_my_view_0" gives R.layout.fragment_my_view, which maps to local id 51 and
      // bucket 1.
      sKeys.put("layout/activity_common_list_view_0", com.app.yeye.R.layout.activity_common_list_view);
      sKeys.put("layout/activity_fans_list_view_0", com.app.yeye.R.layout.activity_fans_list_view);
      sKeys.put("layout/activity_geren_bar_view_0", com.app.yeye.R.layout.activity_geren_bar_view);
      sKeys.put("layout/activity_groups_view_0", com.app.yeye.R.layout.activity_groups_view);
      sKeys.put("layout/activity_guanzhu_view_0", com.app.yeye.R.layout.activity_guanzhu_view);
      sKeys.put("layout/activity_kefu_service_view_0", com.app.yeye.R.layout.activity_kefu_service_view);
      sKeys.put("layout/activity_like_details_view_0", com.app.yeye.R.layout.activity_like_details_view);
      sKeys.put("layout/activity_post_choose_community_view_0", com.app.yeye.R.layout.activity_post_choose_community_view);
      sKeys.put("layout/activity_post_view_0", com.app.yeye.R.layout.activity_post_view);
      sKeys.put("layout/activity_posts_details_view_0", com.app.yeye.R.layout.activity_posts_details_view);
      sKeys.put("layout/activity_relevant_list_view_0", com.app.yeye.R.layout.activity_relevant_list_view);
      sKeys.put("layout/activity_reply_details_view_0", com.app.yeye.R.layout.activity_reply_details_view);
      sKeys.put("layout/activity_shequ_details_view_0", com.app.yeye.R.layout.activity_shequ_details_view);
      sKeys.put("layout/activity_sousuo_view_0", com.app.yeye.R.layout.activity_sousuo_view);
      sKeys.put("layout/activity_xitong_notification_view_0", com.app.yeye.R.layout.activity_xitong_notification_view);
      sKeys.put("layout/adapter_agency_item_view_0", com.app.yeye.R.layout.adapter_agency_item_view);
      sKeys.put("layout/adapter_attenion_item_view_0", com.app.yeye.R.layout.adapter_attenion_item_view);
      sKeys.put("layout/adapter_attribute_item_view_0", com.app.yeye.R.layout.adapter_attribute_item_view);
      sKeys.put("layout/adapter_circle_posts_item_view_0", com.app.yeye.R.layout.adapter_circle_posts_item_view);
      sKeys.put("layout/adapter_comment_item_view_0", com.app.yeye.R.layout.adapter_comment_item_view);
      sKeys.put("layout/adapter_community_item_view_0", com.app.yeye.R.layout.adapter_community_item_view);
      sKeys.put("layout/adapter_concerned_community_item_view_0", com.app.yeye.R.layout.adapter_concerned_community_item_view);
      sKeys.put("layout/adapter_fans_item_view_0", com.app.yeye.R.layout.adapter_fans_item_view);
      sKeys.put("layout/adapter_group_all_item_view_0", com.app.yeye.R.layout.adapter_group_all_item_view);
      sKeys.put("layout/adapter_group_item_view_0", com.app.yeye.R.layout.adapter_group_item_view);
      sKeys.put("layout/adapter_image_five_item_view_0", com.app.yeye.R.layout.adapter_image_five_item_view);
      sKeys.put("layout/adapter_kefu_item_view_0", com.app.yeye.R.layout.adapter_kefu_item_view);
      sKeys.put("layout/adapter_like_details_item_view_0", com.app.yeye.R.layout.adapter_like_details_item_view);
      sKeys.put("layout/adapter_message_menu_item_view_0", com.app.yeye.R.layout.adapter_message_menu_item_view);
      sKeys.put("layout/adapter_my_follow_item_view_0", com.app.yeye.R.layout.adapter_my_follow_item_view);
      sKeys.put("layout/adapter_post_choose_community_item_view_0", com.app.yeye.R.layout.adapter_post_choose_community_item_view);
      sKeys.put("layout/adapter_public_list_item_view_0", com.app.yeye.R.layout.adapter_public_list_item_view);
      sKeys.put("layout/adapter_related_group_item_view_0", com.app.yeye.R.layout.adapter_related_group_item_view);
      sKeys.put("layout/adapter_related_users_item_view_0", com.app.yeye.R.layout.adapter_related_users_item_view);
      sKeys.put("layout/adapter_relevant_list_item_view_0", com.app.yeye.R.layout.adapter_relevant_list_item_view);
      sKeys.put("layout/adapter_reply_details_item_view_0", com.app.yeye.R.layout.adapter_reply_details_item_view);
      sKeys.put("layout/adapter_reply_item_view_0", com.app.yeye.R.layout.adapter_reply_item_view);
      sKeys.put("layout/adapter_system_menu_item_view_0", com.app.yeye.R.layout.adapter_system_menu_item_view);
      sKeys.put("layout/adapter_system_notification_item_view_0", com.app.yeye.R.layout.adapter_system_notification_item_view);
      sKeys.put("layout/adapter_thumbs_up_item_view_0", com.app.yeye.R.layout.adapter_thumbs_up_item_view);
      sKeys.put("layout/fragment_all_community_inner_view_0", com.app.yeye.R.layout.fragment_all_community_inner_view);
      sKeys.put("layout/fragment_circle_include_page_view_0", com.app.yeye.R.layout.fragment_circle_include_page_view);
      sKeys.put("layout/fragment_circle_inner_view_0", com.app.yeye.R.layout.fragment_circle_inner_view);
      sKeys.put("layout/fragment_coconut_circle_view_0", com.app.yeye.R.layout.fragment_coconut_circle_view);
      sKeys.put("layout/fragment_comment_view_0", com.app.yeye.R.layout.fragment_comment_view);
      sKeys.put("layout/fragment_community_inner_view_0", com.app.yeye.R.layout.fragment_community_inner_view);
      sKeys.put("layout/fragment_concerned_community_view_0", com.app.yeye.R.layout.fragment_concerned_community_view);
      sKeys.put("layout/fragment_details_list_view_0", com.app.yeye.R.layout.fragment_details_list_view);
      sKeys.put("layout/fragment_message_view_0", com.app.yeye.R.layout.fragment_message_view);
      sKeys.put("layout/fragment_my_post_bar_view_0", com.app.yeye.R.layout.fragment_my_post_bar_view);
      sKeys.put("layout/fragment_my_view_0", com.app.yeye.R.layout.fragment_my_view);
      // This is the 52nd entry, matching the 52 local ids. A layout missing here still binds
      // through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/fragment_thumbs_up_view_0", com.app.yeye.R.layout.fragment_thumbs_up_view);
    }
  }
}
