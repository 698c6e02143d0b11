/*
 * Shows the device's OpenGL ES 2.0 limits and shader precision formats as a sectioned vertical
 * list. onCreateView and onResume each ask Device to load the data and pass a callback. That
 * callback, addOpenGLGles20Info, turns the data into rows through fillAdapter and replaces the
 * RecyclerView's adapter with a new GpuDataAdapter. The RecyclerView field is shared between view
 * creation and that callback: onCreateView finds and configures it, and each callback sets a new
 * adapter on it.
 */
package lync.com.cpuinfo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lync.com.cpuinfo.Lib.Device;
import lync.com.cpuinfo.Lib.ViewHelper;
import lync.com.cpuinfo.Lib.gpu.OpenGLGles20Info;
import lync.com.cpuinfo.R;
import lync.com.cpuinfo.adapters.GpuDataAdapter;
import lync.com.cpuinfo.data.AppConstant;
import lync.com.cpuinfo.data.GpuDataInfo;

public class GpuDataFragment extends Fragment {
    /**
     * Looked up and configured in onCreateView; addOpenGLGles20Info sets a new adapter on it each
     * time the data arrives.
     */
    private RecyclerView mRecyclerView;
    /**
     * Replaced by a fresh adapter on every data load rather than updated in place.
     */
    private GpuDataAdapter mAdapter;

    /**
     * Builds a fragment for the given pager position and stores that position under the key
     * pageIndex in the arguments bundle. The framework keeps fragment arguments when it re-creates
     * a fragment, which constructor parameters would not survive.
     */
    public static GpuDataFragment newInstance(int position) {
        GpuDataFragment contentFragment = new GpuDataFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", position);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so any setup
     * has to go through newInstance and the arguments bundle instead.
     */
    public GpuDataFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the data again each time the fragment returns to the foreground. The result
        // reaches the list only through the lambda, which forwards it to addOpenGLGles20Info.
        Device.loadOpenGLGles20Info(o -> addOpenGLGles20Info(o));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_gpudata,
                container, false);

        // Starts the same load as onResume, with the same callback, before the list below is
        // looked up.
        Device.loadOpenGLGles20Info(o -> addOpenGLGles20Info(o));

        //RecyclerView Setup
        mRecyclerView = rootView.findViewById(R.id.gpuDataList);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // Rows stack top to bottom. The adapter is not set here; addOpenGLGles20Info attaches it
        // once data is loaded.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        return rootView;
    }

    /**
     * Fill the adapter with the OpenGL ES 2.0 data and attach it to the list
     *
     * @param OglES20Info OpenGL ES 2.0 data instance
     */
    public void addOpenGLGles20Info(OpenGLGles20Info OglES20Info) {
        // Every call builds a new row list and a new adapter, so a repeated load shows the latest
        // values without clearing the old rows first. The adapter is given the application context
        // rather than the activity.
        mAdapter = new GpuDataAdapter(getActivity().getApplicationContext(), fillAdapter(OglES20Info));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Build the list rows for the OpenGL ES 2.0 data
     *
     * @return List<GpuDataInfo>
     */
    private List<GpuDataInfo> fillAdapter(OpenGLGles20Info oglES20Info) {
        // Rows are appended in the order the loop visits the cases, so the screen order is the
        // order of the case numbers.
        List<GpuDataInfo> cData = new ArrayList<>();
        // Row types given to GpuDataInfo: a section header, or a value row.
        int header, body;
        String cTitle;
        String sInfo;
        header = AppConstant.FIRST_ROW;
        body = AppConstant.OTHER_ROW;

        // Indices 0 to 32 give 33 rows: five section headers at indices 0, 5, 15, 20 and 26, and
        // 28 value rows. To insert a row, raise the loop bound and shift the later case numbers,
        // or rows end up missing or out of order.
        for (int mainObjects = 0; mainObjects < 33; mainObjects++) {
            switch (mainObjects) {
                case 0:
                    cTitle = "General";
                    // Header rows carry a single space as their value, since they have no data of
                    // their own.
                    sInfo = " ";
                    cData.add(new GpuDataInfo(header, cTitle, sInfo));
                    break;

                case 1:
                    cTitle = "GLSL Version";
                    sInfo = oglES20Info.GL_SHADING_LANGUAGE_VERSION;
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 2:
                    cTitle = "Version";
                    sInfo = oglES20Info.GL_VERSION;
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 3:
                    cTitle = "Vendor";
                    sInfo = oglES20Info.GL_VENDOR;
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 4:
                    cTitle = "Renderer";
                    sInfo = oglES20Info.GL_RENDERER;
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 5:
                    cTitle = "Texture Attributes";
                    sInfo = " ";
                    cData.add(new GpuDataInfo(header, cTitle, sInfo));
                    break;
                case 6:
                    cTitle = "Max Texture Size";
                    // The texture size is one edge length shown as a square, so a value of 4096
                    // becomes 4096x4096. The concatenation already yields a String, which
                    // String.valueOf returns unchanged.
                    sInfo = String.valueOf(oglES20Info.GL_MAX_TEXTURE_SIZE + "x" + oglES20Info.GL_MAX_TEXTURE_SIZE);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 7:
                    cTitle = "Max Texture Units";
                    sInfo = String.valueOf(oglES20Info.GL_MAX_TEXTURE_UNITS);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 8:
                    cTitle = "Max Texture Image Units";
                    sInfo = String.valueOf(oglES20Info.GL_MAX_TEXTURE_IMAGE_UNITS);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 9:
                    cTitle = "Max Combined Image Units";
                    sInfo = String.valueOf(oglES20Info.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 10:
                    cTitle = "Max Cube Map Image Units";
                    // The cube-map size is shown as a square in the same way; for example, 2048
                    // gives 2048x2048.
                    sInfo = String.valueOf(oglES20Info.GL_MAX_CUBE_MAP_TEXTURE_SIZE + "x" + oglES20Info.GL_MAX_CUBE_MAP_TEXTURE_SIZE);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 11:
                    cTitle = "Max Vertex Image Units";
                    sInfo = String.valueOf(oglES20Info.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 12:
                    cTitle = "Vertex Texture Fetch";
                    sInfo = String.valueOf(oglES20Info.Vertex_Texture_Fetch);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 13:
                    cTitle = "Max Viewport Dimension";
                    // The viewport limit comes from a two-element array, with width at index 0 and
                    // height at index 1. For example, 8192 and 4096 give 8192x4096.
                    sInfo = String.valueOf(oglES20Info.GL_MAX_VIEWPORT_DIMS[0] + "x" + oglES20Info.GL_MAX_VIEWPORT_DIMS[1]);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 14:
                    cTitle = "Max Renderbuffer Size";
                    // The renderbuffer size is a single edge length, doubled into NxN like the
                    // texture size.
                    sInfo = String.valueOf(oglES20Info.GL_MAX_RENDERBUFFER_SIZE + "x" + oglES20Info.GL_MAX_RENDERBUFFER_SIZE);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 15:
                    cTitle = "Shader Attributes";
                    sInfo = " ";
                    cData.add(new GpuDataInfo(header, cTitle, sInfo));
                    break;
                case 16:
                    cTitle = "Max Vertex Uniform Vectors";
                    sInfo = String.valueOf(oglES20Info.GL_MAX_VERTEX_UNIFORM_VECTORS);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 17:
                    cTitle = "Max Fragment Uniform Vectors";
                    sInfo = String.valueOf(oglES20Info.GL_MAX_FRAGMENT_UNIFORM_VECTORS);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 18:
                    cTitle = "Max Vertex Attributes";
                    sInfo = String.valueOf(oglES20Info.GL_MAX_VERTEX_ATTRIBS);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 19:
                    cTitle = "Max Varying Vectors";
                    sInfo = String.valueOf(oglES20Info.GL_MAX_VARYING_VECTORS);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;

                case 20:
                    cTitle = "Vertex Numeric Precision";
                    sInfo = " ";
                    cData.add(new GpuDataInfo(header, cTitle, sInfo));
                    break;
                case 21:
                    cTitle = "Medium Int";
                    // Each precision entry is an array, which ViewHelper.appendGLInfoArray joins
                    // into one display string.
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_VERTEX_SHADER_GL_MEDIUM_INT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 22:
                    cTitle = "High Int";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_VERTEX_SHADER_GL_HIGH_INT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 23:
                    cTitle = "Low Float";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_VERTEX_SHADER_GL_LOW_FLOAT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 24:
                    cTitle = "Medium Float";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_VERTEX_SHADER_GL_MEDIUM_FLOAT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 25:
                    cTitle = "High Float";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_VERTEX_SHADER_GL_HIGH_FLOAT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;

                case 26:
                    // Repeats the precision rows for the fragment shader, running from Low Int to
                    // High Float and using the same helper to format each array.
                    cTitle = "Fragment Numeric Precision";
                    sInfo = " ";
                    cData.add(new GpuDataInfo(header, cTitle, sInfo));
                    break;
                case 27:
                    cTitle = "Low Int";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_FRAGMENT_SHADER_GL_LOW_INT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 28:
                    cTitle = "Medium Int";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_FRAGMENT_SHADER_GL_MEDIUM_INT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 29:
                    cTitle = "High Int";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_FRAGMENT_SHADER_GL_HIGH_INT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 30:
                    cTitle = "Low Float";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_FRAGMENT_SHADER_GL_LOW_FLOAT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 31:
                    cTitle = "Medium Float";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_FRAGMENT_SHADER_GL_MEDIUM_FLOAT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
                case 32:
                    cTitle = "High Float";
                    sInfo = ViewHelper.appendGLInfoArray(oglES20Info.GL_FRAGMENT_SHADER_GL_HIGH_FLOAT);
                    cData.add(new GpuDataInfo(body, cTitle, sInfo));
                    break;
            }
        }
        return cData;
    }
}
