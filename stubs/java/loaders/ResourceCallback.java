package loaders;

/**
 * Stand-in for a Glide callback interface that only ComponentDelegate implements; none
 * of its methods can be told apart from ComponentDelegate's other roles, and nothing calls them
 * through it.
 */
public interface ResourceCallback {
}
