/*
 * Holds one red packet's details plus an optional nested RedPacketResult, all through plain
 * accessors. countdown_second can be reached through two getter/setter pairs,
 * getCountdown_second/setCountdown_second and getCuntdown/setCuntdown, which read and write the
 * same int. RedPacketResult is a static nested holder whose four public fields have setters but no
 * getters, so callers read its fields directly.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

public class RedPacket implements Serializable {


        private String id;
        private String title;
        private String wishing;
        /**
         * countdown_second and total_second are ints and read 0 until set. Nothing keeps
         * countdown_second at or below total_second.
         */
        private int countdown_second;
        private int total_second;
        private String partake_object;
        /**
         * service_time is a String here but an int in LiveRoomInfo, so values from the two classes
         * cannot be compared without parsing.
         */
        private String service_time;
        private String status;
        private String alias;
        private RedPacketResult redPacketResult;

        /**
         * Because the class is static, it holds no reference to an enclosing RedPacket and can be
         * created on its own with new RedPacket.RedPacketResult().
         */
        public static class RedPacketResult{

            public String amount;
            public String message;
            /**
             * success reads false until setSuccess(true) is called, while amount, message and
             * userId read null until set.
             */
            public boolean success;
            public String userId;
            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }
        }

        public String getAlias() {
            return alias;
        }

        public int getCountdown_second() {
            return countdown_second;
        }

        public int getCuntdown() {
            // Returns the same field as getCountdown_second. A value written through either
            // setCountdown_second or setCuntdown therefore shows through both getters.
            return countdown_second;
        }

        public String getId() {
            return id;
        }

        public String getPartake_object() {
            return partake_object;
        }

        public RedPacketResult getRedPacketResult() {
            return redPacketResult;
        }

        public String getService_time() {
            return service_time;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal_second() {
            return total_second;
        }

        public String getWishing() {
            return wishing;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setCountdown_second(int countdown_second) {
            this.countdown_second = countdown_second;
        }

        public void setCuntdown(int countdown_second) {
            // Writes countdown_second, the same field setCountdown_second writes. Whichever of the
            // two runs last decides the value.
            this.countdown_second = countdown_second;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPartake_object(String partake_object) {
            this.partake_object = partake_object;
        }

        public void setRedPacketResult(RedPacketResult redPacketResult) {
            this.redPacketResult = redPacketResult;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_second(int total_second) {
            this.total_second = total_second;
        }

        public void setWishing(String wishing) {
            this.wishing = wishing;
        }

}
