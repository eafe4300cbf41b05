/*
 * Gives AddPayerActivity typed access to the views of its layout. Each extension property looks up
 * its id through the activity's findCachedView every time it is read. Properties typed as plain
 * View assert non-null with !!, and the others cast to their widget type.
 */
package kotlinx.android.synthetic.main.activity_addpayer

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.wellelin.moneytracker.Activities.AddPayerActivity
import com.wellelin.moneytracker.R

// The views of layout activity_addpayer that AddPayerActivity uses, one property per id, found
// through the activity's view cache.

val AddPayerActivity.addbtn: View get() = findCachedView(R.id.addbtn)!!
val AddPayerActivity.addpayercoordinatorlayout: View get() = findCachedView(R.id.addpayercoordinatorlayout)!!
val AddPayerActivity.backbtn: View get() = findCachedView(R.id.backbtn)!!
/**
 * A cast of a missing view throws just as !! does, so every property fails at once if its id is
 * absent from the layout on screen.
 */
val AddPayerActivity.date: TextView get() = findCachedView(R.id.date) as TextView
val AddPayerActivity.deletebtn: View get() = findCachedView(R.id.deletebtn)!!
val AddPayerActivity.enter_amount: EditText get() = findCachedView(R.id.enter_amount) as EditText
val AddPayerActivity.enter_description: EditText get() = findCachedView(R.id.enter_description) as EditText
val AddPayerActivity.entre_name: EditText get() = findCachedView(R.id.entre_name) as EditText
val AddPayerActivity.greenbox: View get() = findCachedView(R.id.greenbox)!!
val AddPayerActivity.savebutton: ImageButton get() = findCachedView(R.id.savebutton) as ImageButton
val AddPayerActivity.settingbtn: View get() = findCachedView(R.id.settingbtn)!!
val AddPayerActivity.togivebtn: ImageButton get() = findCachedView(R.id.togivebtn) as ImageButton
val AddPayerActivity.totakebtn: ImageButton get() = findCachedView(R.id.totakebtn) as ImageButton
val AddPayerActivity.updatebtn: View get() = findCachedView(R.id.updatebtn)!!
