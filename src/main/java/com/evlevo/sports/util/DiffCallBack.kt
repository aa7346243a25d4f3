package com.evlevo.sports.util

import androidx.recyclerview.widget.DiffUtil
import com.evlevo.models.api.fixture.DomainFixture

/**
 * Fixture rows are the same row when their ids match, and unchanged when the fixtures match as
 * [matching.Matchable] defines it.
 */
val diffCallBack: DiffUtil.ItemCallback<DomainFixture> = object : DiffUtil.ItemCallback<DomainFixture>() {
    override fun areItemsTheSame(oldItem: DomainFixture, newItem: DomainFixture): Boolean =
        oldItem.sameIdentifierAs(newItem)

    override fun areContentsTheSame(oldItem: DomainFixture, newItem: DomainFixture): Boolean =
        oldItem.isSameAs(newItem)
}
