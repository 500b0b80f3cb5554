/*
 * Holds eleven string fields about payout and verification state, stored and returned unchanged
 * through getters and setters. Status-like fields such as payouts_status and valid_payment are
 * strings, so comparing them takes equals, and every unset field is null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the field set changes the computed
 * stream version.
 */
public class PaymentStatusBean implements Serializable {

  /**
   * hidden_verify_blank_account and verify_blank_account are set on their own, and nothing here
   * derives one from the other.
   */
  private String hidden_verify_blank_account;
  /**
   * payee_msg is kept exactly as given.
   */
  private String payee_msg;
  private String payout_bank;
  /**
   * payout_bank_number and verify_branch_number are strings, so leading zeros are kept.
   */
  private String payout_bank_number;
  private String payout_company;
  /**
   * payouts_status and valid_payment have no fixed set of values in this class.
   */
  private String payouts_status;
  private String valid_payment;
  private String verify_blank_account;
  private String verify_branch;
  private String verify_branch_number;
  private String verify_open_blank;

 public String getHidden_verify_blank_account() {
  return hidden_verify_blank_account;
 }

 public String getPayee_msg() {
  return payee_msg;
 }

 public String getPayout_bank() {
  return payout_bank;
 }

 public String getPayout_bank_number() {
  return payout_bank_number;
 }

 public String getPayout_company() {
  return payout_company;
 }

 public String getPayouts_status() {
  return payouts_status;
 }

 public String getValid_payment() {
  return valid_payment;
 }

 public String getVerify_blank_account() {
  return verify_blank_account;
 }

 public String getVerify_branch() {
  return verify_branch;
 }

 public String getVerify_branch_number() {
  return verify_branch_number;
 }

 public String getVerify_open_blank() {
  return verify_open_blank;
 }

 public void setHidden_verify_blank_account(String hidden_verify_blank_account) {
  this.hidden_verify_blank_account = hidden_verify_blank_account;
 }

 public void setPayee_msg(String payee_msg) {
  this.payee_msg = payee_msg;
 }

 public void setPayout_bank(String payout_bank) {
  this.payout_bank = payout_bank;
 }

 public void setPayout_bank_number(String payout_bank_number) {
  this.payout_bank_number = payout_bank_number;
 }

 public void setPayout_company(String payout_company) {
  this.payout_company = payout_company;
 }

 public void setPayouts_status(String payouts_status) {
  this.payouts_status = payouts_status;
 }

 public void setValid_payment(String valid_payment) {
  this.valid_payment = valid_payment;
 }

 public void setVerify_blank_account(String verify_blank_account) {
  this.verify_blank_account = verify_blank_account;
 }

 public void setVerify_branch(String verify_branch) {
  this.verify_branch = verify_branch;
 }

 public void setVerify_branch_number(String verify_branch_number) {
  this.verify_branch_number = verify_branch_number;
 }

 public void setVerify_open_blank(String verify_open_blank) {
  this.verify_open_blank = verify_open_blank;
 }
}
