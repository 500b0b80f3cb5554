// Stand-in for the live SDK's beautify registration (com.vhall.framework.beautify), which
// registers the access token with the vendor's server: that server can't be reached, so it only
// keeps the token.
package com.vhall.framework.beautify;

import com.vhall.framework.connect.IVHService;

public class BeautifyRegServiceImpl implements IVHService {
    public final String token;

    public BeautifyRegServiceImpl(String token) {
        this.token = token;
    }
}
