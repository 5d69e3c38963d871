package unnamed

/**
 * Prize chances
 */
class PrizeChance(val points: Int, val chance: Float) {

    companion object {

        /**
         * Builds a new list on every call, so callers may change it. Each chance is a fraction,
         * for example 0.40f for 87 points, and the chances add up to 1.
         */
        fun getDefaultPrizes(): List<PrizeChance> {

            var ret = ArrayList<PrizeChance>()
            ret.add(PrizeChance(20, 0.05f))
            ret.add(PrizeChance(87, 0.40f))
            ret.add(PrizeChance(42, 0.01f))
            ret.add(PrizeChance(70, 0.05f))
            ret.add(PrizeChance(126, 0.05f))
            ret.add(PrizeChance(170, 0.40f))
            ret.add(PrizeChance(500, 0.03f))
            ret.add(PrizeChance(1500, 0.01f))
            return ret
        }
    }
}
