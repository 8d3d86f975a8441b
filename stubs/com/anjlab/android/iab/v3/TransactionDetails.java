// Stand-in for the billing library's TransactionDetails: the project reads none of its fields.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
