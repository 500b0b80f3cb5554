// Stand-in for the live SDK's beautify registration listener (com.pelvador.beautify); registration
// goes through the vendor's server, which can't be reached.
package com.pelvador.beautify;

public interface IVHBeautifyInitListener {
}
