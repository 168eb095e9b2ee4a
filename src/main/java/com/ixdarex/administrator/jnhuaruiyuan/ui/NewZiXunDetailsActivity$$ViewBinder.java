/*
 * Connects the activity's annotated view fields to the views in its inflated layout, and releases
 * them again. bind runs once per target: it looks up each layout id through the given Finder,
 * casts the view to the field's declared type and assigns it. unbind sets the same fields back to
 * null. Both methods must stay in step with the activity's @Bind fields, so a field that is added
 * or renamed there needs a matching pair of lines in bind and a matching line in unbind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * The type bound T limits this binder to the activity and its subclasses. Because it assigns the
 * fields directly, those fields must stay visible to this package rather than private. Several
 * fields are filled from ids whose names differ from theirs, such as collsday from collsdaynew,
 * webview from collwebview and colleFabnewLl from colle_fabnews_ll. Renaming a layout id therefore
 * means editing the id here, not the field name.
 */
public class NewZiXunDetailsActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.NewZiXunDetailsActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the object the Finder searches, here the activity passed by ButterKnife.bind. Each
   * pair of calls reuses the local view. findRequiredView throws an exception naming the quoted
   * field if the id is absent from the layout, and castView throws if the found view is not of the
   * field's type. A layout missing any of these views therefore stops binding instead of leaving a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.collescroll, "field 'collescroll'");
    target.collescroll = finder.castView(view, R.id.collescroll, "field 'collescroll'");
    view = finder.findRequiredView(source, R.id.newdingbu, "field 'newdingbu'");
    target.newdingbu = finder.castView(view, R.id.newdingbu, "field 'newdingbu'");
    view = finder.findRequiredView(source, R.id.colltitle, "field 'colltitle'");
    target.colltitle = finder.castView(view, R.id.colltitle, "field 'colltitle'");
    view = finder.findRequiredView(source, R.id.looknewlinear, "field 'looknewlinear'");
    target.looknewlinear = finder.castView(view, R.id.looknewlinear, "field 'looknewlinear'");
    view = finder.findRequiredView(source, R.id.looklinear, "field 'looklinear'");
    target.looklinear = finder.castView(view, R.id.looklinear, "field 'looklinear'");
    // The lookup id and the reported name differ here: the layout id carries a "new" suffix, while
    // the message names the field collsday. The next pair does the same for collsnum.
    view = finder.findRequiredView(source, R.id.collsdaynew, "field 'collsday'");
    target.collsday = finder.castView(view, R.id.collsdaynew, "field 'collsday'");
    view = finder.findRequiredView(source, R.id.collsnumnew, "field 'collsnum'");
    target.collsnum = finder.castView(view, R.id.collsnumnew, "field 'collsnum'");
    view = finder.findRequiredView(source, R.id.ProvTitle, "field 'ProvTitle'");
    target.ProvTitle = finder.castView(view, R.id.ProvTitle, "field 'ProvTitle'");
    view = finder.findRequiredView(source, R.id.NextTitle, "field 'NextTitle'");
    target.NextTitle = finder.castView(view, R.id.NextTitle, "field 'NextTitle'");
    view = finder.findRequiredView(source, R.id.colltextview, "field 'colltextview'");
    target.colltextview = finder.castView(view, R.id.colltextview, "field 'colltextview'");
    // The WebView field is named webview but is found under the collwebview id; the activity later
    // loads article HTML into it.
    view = finder.findRequiredView(source, R.id.collwebview, "field 'webview'");
    target.webview = finder.castView(view, R.id.collwebview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.shoucang, "field 'shoucang'");
    target.shoucang = finder.castView(view, R.id.shoucang, "field 'shoucang'");
    view = finder.findRequiredView(source, R.id.newfenxiang, "field 'fenxiang'");
    target.fenxiang = finder.castView(view, R.id.newfenxiang, "field 'fenxiang'");
    view = finder.findRequiredView(source, R.id.shoucangimg, "field 'shoucangimg'");
    target.shoucangimg = finder.castView(view, R.id.shoucangimg, "field 'shoucangimg'");
    view = finder.findRequiredView(source, R.id.fenxiangimg, "field 'fenxiangimg'");
    target.fenxiangimg = finder.castView(view, R.id.fenxiangimg, "field 'fenxiangimg'");
    view = finder.findRequiredView(source, R.id.colle_fabulous_btn, "field 'colleFabulousBtn'");
    target.colleFabulousBtn = finder.castView(view, R.id.colle_fabulous_btn, "field 'colleFabulousBtn'");
    view = finder.findRequiredView(source, R.id.colle_nav_img, "field 'colleNavImg'");
    target.colleNavImg = finder.castView(view, R.id.colle_nav_img, "field 'colleNavImg'");
    view = finder.findRequiredView(source, R.id.colle_nick_tv, "field 'colleNickTv'");
    target.colleNickTv = finder.castView(view, R.id.colle_nick_tv, "field 'colleNickTv'");
    view = finder.findRequiredView(source, R.id.colle_intro_tv, "field 'colleIntroTv'");
    target.colleIntroTv = finder.castView(view, R.id.colle_intro_tv, "field 'colleIntroTv'");
    view = finder.findRequiredView(source, R.id.colle_banner_img, "field 'colleBannerImg'");
    target.colleBannerImg = finder.castView(view, R.id.colle_banner_img, "field 'colleBannerImg'");
    view = finder.findRequiredView(source, R.id.colle_rcv, "field 'colle_rcv'");
    target.colle_rcv = finder.castView(view, R.id.colle_rcv, "field 'colle_rcv'");
    view = finder.findRequiredView(source, R.id.colle_fabnews_ll, "field 'colleFabnewLl'");
    target.colleFabnewLl = finder.castView(view, R.id.colle_fabnews_ll, "field 'colleFabnewLl'");
    view = finder.findRequiredView(source, R.id.colle_all_ll, "field 'colle_all_ll'");
    target.colle_all_ll = finder.castView(view, R.id.colle_all_ll, "field 'colle_all_ll'");
    view = finder.findRequiredView(source, R.id.colls_ava_img, "field 'collsAvaImg'");
    target.collsAvaImg = finder.castView(view, R.id.colls_ava_img, "field 'collsAvaImg'");
    view = finder.findRequiredView(source, R.id.collslooktv, "field 'collslooktv'");
    target.collslooktv = finder.castView(view, R.id.collslooktv, "field 'collslooktv'");
    view = finder.findRequiredView(source, R.id.colled_tv, "field 'colledTv'");
    target.colledTv = finder.castView(view, R.id.colled_tv, "field 'colledTv'");
    view = finder.findRequiredView(source, R.id.comment_rcv, "field 'comment_rcv'");
    target.comment_rcv = finder.castView(view, R.id.comment_rcv, "field 'comment_rcv'");
    view = finder.findRequiredView(source, R.id.commenttext_tv, "field 'commenttext_tv'");
    target.commenttext_tv = finder.castView(view, R.id.commenttext_tv, "field 'commenttext_tv'");
    view = finder.findRequiredView(source, R.id.share_coller_ll, "field 'share_coller_ll'");
    target.share_coller_ll = finder.castView(view, R.id.share_coller_ll, "field 'share_coller_ll'");
    view = finder.findRequiredView(source, R.id.share_collerold_ll, "field 'share_collerold_ll'");
    target.share_collerold_ll = finder.castView(view, R.id.share_collerold_ll, "field 'share_collerold_ll'");
    view = finder.findRequiredView(source, R.id.comment_tv, "field 'comment_tv'");
    target.comment_tv = finder.castView(view, R.id.comment_tv, "field 'comment_tv'");
    view = finder.findRequiredView(source, R.id.sendcommed_tv, "field 'sendcommed_tv'");
    target.sendcommed_tv = finder.castView(view, R.id.sendcommed_tv, "field 'sendcommed_tv'");
    view = finder.findRequiredView(source, R.id.shoufen_ll, "field 'shoufen_ll'");
    target.shoufen_ll = finder.castView(view, R.id.shoufen_ll, "field 'shoufen_ll'");
    view = finder.findRequiredView(source, R.id.coll_num_tv, "field 'coll_num_tv'");
    target.coll_num_tv = finder.castView(view, R.id.coll_num_tv, "field 'coll_num_tv'");
    // command_fl is bound last. The activity attaches its click listeners in findView, which
    // onCreate calls only after ButterKnife.bind has run, so every field here is set before any
    // listener is wired to it.
    view = finder.findRequiredView(source, R.id.command_fl, "field 'command_fl'");
    target.command_fl = finder.castView(view, R.id.command_fl, "field 'command_fl'");
  }

  /**
   * Clears each field set by bind, in the same order, so the activity no longer references its
   * views. After this call every bound field is null, so code must not touch them.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.collescroll = null;
    target.newdingbu = null;
    target.colltitle = null;
    target.looknewlinear = null;
    target.looklinear = null;
    target.collsday = null;
    target.collsnum = null;
    target.ProvTitle = null;
    target.NextTitle = null;
    target.colltextview = null;
    target.webview = null;
    target.shoucang = null;
    target.fenxiang = null;
    target.shoucangimg = null;
    target.fenxiangimg = null;
    target.colleFabulousBtn = null;
    target.colleNavImg = null;
    target.colleNickTv = null;
    target.colleIntroTv = null;
    target.colleBannerImg = null;
    target.colle_rcv = null;
    target.colleFabnewLl = null;
    target.colle_all_ll = null;
    target.collsAvaImg = null;
    target.collslooktv = null;
    target.colledTv = null;
    target.comment_rcv = null;
    target.commenttext_tv = null;
    target.share_coller_ll = null;
    target.share_collerold_ll = null;
    target.comment_tv = null;
    target.sendcommed_tv = null;
    target.shoufen_ll = null;
    target.coll_num_tv = null;
    target.command_fl = null;
  }
}
