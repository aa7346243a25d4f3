package com.evlevo.sports.util

class RoundRobinPermutationCalculator() {

    /**
     * Combination counts for every group size from 2 to n minus 1; for 4 selections this is [6,
     * 4], and fewer than 3 gives an empty list.
     */
    fun getRRPermuations(totalSelections: Int): List<Int> {
        val list = mutableListOf<Int>()
        for (k in 2..totalSelections - 1) {
            var nCkLong = 1L
            for (i in 1..k) {
                nCkLong = nCkLong * (totalSelections - k + i) / i
            }

            // e.g. 5C2, the number of permutations for a 2 leg accumulator on 5 selections: Binomial Coefficent Formula = n! / k!(n − k)!, ! = factorial, ! does not mean NOT, it means FACTORIAL
            val nCk = nCkLong.toInt()
            list += nCk
        }
        return list
    }

    /**
     * Product of 1 through number; 0 and negatives give 1.
     */
    fun factorial(number: Int): Int {
        var fac = 1
        for (index in 1..number) {
            fac *= index
        }
        return fac
    }
}
