/*
 * Holds one item of four values, all set together by the only constructor and changeable
 * afterwards through setters.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class MyQualificationsItemBean implements Serializable {
 private String alias;
 private boolean cert_success;
 private int picResId;
 private String url;

 /**
  * There is no no-argument constructor, so every instance starts with all four values supplied by
  * the caller.
  */
 public MyQualificationsItemBean(String alias, boolean cert_success, int picResId, String url) {
  this.alias = alias;
  this.cert_success = cert_success;
  this.picResId = picResId;
  this.url=url;
 }

 public String getAlias() {
  return alias;
 }

 public int getPicResId() {
  return picResId;
 }

 public String getUrl() {
  return url;
 }

 /**
  * The boolean getter uses the is prefix with the field name kept whole.
  */
 public boolean isCert_success() {
  return cert_success;
 }

 public void setAlias(String alias) {
  this.alias = alias;
 }

 public void setCert_success(boolean cert_success) {
  this.cert_success = cert_success;
 }

 public void setPicResId(int picResId) {
  this.picResId = picResId;
 }

 public void setUrl(String url) {
  this.url = url;
 }
}
