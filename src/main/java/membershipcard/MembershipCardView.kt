package membershipcard

/** The membership card screen that MembershipCardResponder hides the loader of. */
interface MembershipCardView
