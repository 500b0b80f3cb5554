// Stand-in for the live SDK's message-service member type (com.vhall.framework.connect): a part
// of the SDK that joins the message service. The vendor's message server can't be reached.
package com.vhall.framework.connect;

public interface IVHService {
}
