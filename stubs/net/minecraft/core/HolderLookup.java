// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.tags.TagKey;

public interface HolderLookup {

    /** What the host hands to delayed components: the tags that its registries hold. */
    class Provider {
        private final Set<TagKey<?>> tags;

        public Provider(Set<TagKey<?>> tags) {
            this.tags = tags;
        }

        public <T> TagKey<T> getOrThrow(TagKey<T> tag) {
            if (!tags.contains(tag)) {
                throw new IllegalStateException("Missing tag " + tag);
            }
            return tag;
        }
    }
}
