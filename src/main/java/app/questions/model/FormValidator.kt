package app.questions.model

object FormValidator {

    fun isSectionComplete(section: ItemGroup): Boolean {
        // One complete item is enough; a section with no items is never complete.
        return section.items.any { item ->
            var isComplete = when (item) {
                // File upload isRequired and not empty
                is FileUploadFormField -> item.isRequired && !item.files.isNullOrEmpty()
                // Validated field isRequired and isValid
                is ValidatedFormField -> item.isRequired && item.isValid
                else -> false
            }

            // A container also counts if any of its subsections is complete
            if (item is SectionContainer) {
                // Recurses into nested sections, so any complete subsection marks this item
                // complete.
                isComplete = isComplete || item.items.any { isSectionComplete(it) }
            }

            // If at least 1 item of the section is filled => section filled
            isComplete
        }
    }

    /**
     * Passes only when every section passes isSectionEmpty; an empty list passes.
     */
    fun areAllSectionsComplete(sections: List<ItemGroup>) =
        sections.all { isSectionEmpty(it) }

    fun isSectionEmpty(section: ItemGroup): Boolean {
        // Every item must pass; a section with no items passes.
        return section.items.all { item ->
            var isEmpty = when (item) {
                // Optional fields pass, required ones must be valid
                is ValidatedFormField -> !item.isRequired || item.isValid
                else -> true
            }

            // A container also needs all of its subsections to pass
            if (item is SectionContainer) {
                // A container fails if any nested section fails.
                isEmpty = isEmpty && item.items.all { isSectionEmpty(it) }
            }

            isEmpty
        }
    }

    /**
     * False for an empty list.
     */
    fun hasAnySectionComplete(sections: List<ItemGroup>) =
        sections.any { isSectionComplete(it) }
}
