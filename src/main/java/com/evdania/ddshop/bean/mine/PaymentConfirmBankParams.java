/*
 * Gathers four string values and renders them in toString, with getters and setters that only
 * store and return them.
 */
package com.evdania.ddshop.bean.mine;

/**
 * Unlike the other beans in this package, it does not implement Serializable.
 */
public class PaymentConfirmBankParams {
 private String verify_open_blank;
 private String verify_blank_account;

 private String verify_branch;

 private String putBankNumber;

 public String getPutBankNumber() {
  return putBankNumber;
 }

 public String getVerify_blank_account() {
  return verify_blank_account;
 }

 public String getVerify_branch() {
  return verify_branch;
 }

 public String getVerify_open_blank() {
  return verify_open_blank;
 }

 public void setPutBankNumber(String putBankNumber) {
  this.putBankNumber = putBankNumber;
 }

 public void setVerify_blank_account(String verify_blank_account) {
  this.verify_blank_account = verify_blank_account;
 }

 public void setVerify_branch(String verify_branch) {
  this.verify_branch = verify_branch;
 }

 public void setVerify_open_blank(String verify_open_blank) {
  this.verify_open_blank = verify_open_blank;
 }

 /**
  * Each value is wrapped in single quotes in declaration order, and a null field prints as the
  * text null, for example putBankNumber='null'.
  */
 @Override public String toString() {
  return "PaymentConfirmBankParams{" +
      "verify_open_blank='" + verify_open_blank + '\'' +
      ", verify_blank_account='" + verify_blank_account + '\'' +
      ", verify_branch='" + verify_branch + '\'' +
      ", putBankNumber='" + putBankNumber + '\'' +
      '}';
 }
}
