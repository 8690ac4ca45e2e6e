package de.syvalio.post.wufi1d;

/**
 * Told when the data of a case are updated.
 */
public interface UpdateListener {
}
