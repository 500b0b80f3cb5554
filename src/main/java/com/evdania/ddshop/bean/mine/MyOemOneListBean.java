/*
 * Holds one record of eleven fields, ten strings and an int id, that callers fill and read through
 * plain setters and getters with no checks or conversions. Nothing ties the fields together, so
 * any order of setter calls gives the same state; unset strings stay null and id stays 0.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives the stream
 * version from the class shape, and adding, removing or renaming a field makes older serialized
 * copies fail to deserialize.
 */
public class MyOemOneListBean implements Serializable {
  /**
   * add_time is kept as a raw string, and no date parsing happens here.
   */
  private String add_time;
 private String brand;
 private String contact_person;
 private String demand_content;
 private int id;
 private String manufactor;
 private String number;
 private String production_line;
 private String rangese;
 private String support_content;
 private String telephone;

 public String getAdd_time() {
  return add_time;
 }

 public String getBrand() {
  return brand;
 }

 public String getContact_person() {
  return contact_person;
 }

 public String getDemand_content() {
  return demand_content;
 }

 public int getId() {
  return id;
 }

 public String getManufactor() {
  return manufactor;
 }

 public String getNumber() {
  return number;
 }

 public String getProduction_line() {
  return production_line;
 }

 public String getRangese() {
  return rangese;
 }

 public String getSupport_content() {
  return support_content;
 }

 public String getTelephone() {
  return telephone;
 }

 public void setAdd_time(String add_time) {
  this.add_time = add_time;
 }

 public void setBrand(String brand) {
  this.brand = brand;
 }

 public void setContact_person(String contact_person) {
  this.contact_person = contact_person;
 }

 public void setDemand_content(String demand_content) {
  this.demand_content = demand_content;
 }

 public void setId(int id) {
  this.id = id;
 }

 public void setManufactor(String manufactor) {
  this.manufactor = manufactor;
 }

 public void setNumber(String number) {
  this.number = number;
 }

 public void setProduction_line(String production_line) {
  this.production_line = production_line;
 }

 public void setRangese(String rangese) {
  this.rangese = rangese;
 }

 public void setSupport_content(String support_content) {
  this.support_content = support_content;
 }

 public void setTelephone(String telephone) {
  this.telephone = telephone;
 }
}
