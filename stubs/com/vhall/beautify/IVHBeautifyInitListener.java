// Stand-in for the live SDK's beautify registration listener (com.vhall.beautify); registration
// goes through the vendor's server, which can't be reached.
package com.vhall.beautify;

public interface IVHBeautifyInitListener {
}
