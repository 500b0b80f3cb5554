// Stand-in for the live SDK's beautify registration (com.pelvador.framework.beautify), which
// registers the access token with the vendor's server: that server can't be reached, so it only
// keeps the token.
package com.pelvador.framework.beautify;

import com.pelvador.framework.connect.IVHService;

public class BeautifyRegServiceImpl implements IVHService {
    public final String token;

    public BeautifyRegServiceImpl(String token) {
        this.token = token;
    }
}
