package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;

public class AiAddSessionBean implements Serializable {
}
