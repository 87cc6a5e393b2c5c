/*
 * Base fragment that takes its host from onAttach, inflates the binding in onCreateView, then runs
 * initData before initViews once the view exists, the reverse of the activity's order. The shared
 * AppVM is fetched lazily once.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.nav.getAppViewModel
import app.search.vm.AppVM

abstract class
BaseBindingFragment<VL:ViewBinding>: Fragment() {

    lateinit var
    host: BaseBindingActivity<*>

    lateinit var
    binding: VL

    private val
    lazyService by lazy { getAppViewModel() }

    protected val
    service: AppVM get() = lazyService

    protected val
    requireHost: BaseBindingActivity<*> @JvmName("requireHostActivity") get() = host

    protected val
    // True only when the fragment is resumed and also visible.
    isReady: Boolean @JvmName("ready") get() = (Lifecycle.State.RESUMED == lifecycle.currentState) && isVisible

    fun isReady(): Boolean = isReady

    fun hostActivity(): BaseBindingActivity<*> = host

    fun getHostContext(): Context = host

    fun requireHostContext(): Context = host

    fun requireBinding(): VL = binding

    abstract fun
    inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VL

    abstract fun
    initData()

    abstract fun
    initViews()

    override fun
    onAttach(
        context: Context
    ) {
        super.onAttach(context)
        // host is set only for a BaseBindingActivity; under any other activity it stays
        // uninitialized, and reading it throws.
        if (context is BaseBindingActivity<*>)
            host = context
    }

    override fun
    onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subclasses inflate the binding here; binding cannot be read before this runs.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun
    onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViews()
    }
}

/** The fragment's binding as the given binding type (the form `requireBinding<X>()`). */
@Suppress("UNCHECKED_CAST")
@JvmName("requireBindingAs")
fun <T : ViewBinding> BaseBindingFragment<*>.requireBinding(): T = binding as T
