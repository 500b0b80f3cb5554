/*
 * Nests a list of ToolsCall objects, each with a FunctionBean that holds one ibiRemarks string.
 * Reaching that string takes getToolCalls, picking an element, getFunction and then getIbiRemarks.
 * The list, any element's function and the string itself can each be null, since nothing here
 * creates them.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class DSPluginBaseBean implements Serializable {
    private List<ToolsCall> toolCalls;

    public List<ToolsCall> getToolCalls() {
        return toolCalls;
    }

    public void setToolCalls(List<ToolsCall> toolCalls) {
        this.toolCalls = toolCalls;
    }

    public static class ToolsCall implements Serializable {
        private ToolsCall.FunctionBean function;

        public ToolsCall.FunctionBean getFunction() {
            return function;
        }

        public void setFunction(ToolsCall.FunctionBean function) {
            this.function = function;
        }

        public static class FunctionBean implements Serializable {
            private String ibiRemarks;

            public String getIbiRemarks() {
                return ibiRemarks;
            }

            public void setIbiRemarks(String ibiRemarks) {
                this.ibiRemarks = ibiRemarks;
            }
        }
    }
}
