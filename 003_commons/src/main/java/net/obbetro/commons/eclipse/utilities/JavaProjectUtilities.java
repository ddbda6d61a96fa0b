/*
 * Works out which Java projects or Java elements a workbench part and its current selection refer
 * to. For an editor, the input's path is matched against the workspace projects or mapped to a
 * container whose enclosing project is looked up in the Java model; failing that, the input's
 * IJavaElement adapter is used. For a packages view, the tree paths of the selection are scanned.
 * All methods are static, keep no state, and read the workspace root on each call.
 */
package net.obbetro.commons.eclipse.utilities;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaModel;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.ui.IPackagesViewPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IWorkbenchPart;

public class JavaProjectUtilities {

  public static IJavaProject[] getJavaProjects(final IWorkbenchPart activePart, final ISelection selection) {
    if (activePart instanceof IEditorPart) {
      return getJavaProjects((IEditorPart) activePart);
    }
    // The selection is cast to a tree selection; a null selection gives an empty array.
    if (activePart instanceof IPackagesViewPart) {
      return getJavaProjects((ITreeSelection) selection);
    }
    return new IJavaProject[0];
  }

  public static IJavaProject[] getJavaProjects(final IEditorPart activeEditor) {
    if (activeEditor == null) {
      return new IJavaProject[0];
    }
    if (activeEditor.getEditorInput() == null) {
      return new IJavaProject[0];
    }
    IEditorInput editorInput = activeEditor.getEditorInput();
    // Only a resolved project that exists is returned; otherwise control falls through to the
    // adapter lookup below.
    if (editorInput instanceof IPathEditorInput) {
      IPathEditorInput pathEditorInput = (IPathEditorInput) editorInput;
      IJavaProject project = getJavaProject(pathEditorInput.getPath());
      if (project != null && project.exists()) {
        return new IJavaProject[] {
            project
        };
      }
    }
    // The adapter fallback yields a one-element array holding the project of whatever Java element
    // the input adapts to.
    IJavaElement element = editorInput.getAdapter(IJavaElement.class);
    if (element == null) {
      return new IJavaProject[0];
    }
    return new IJavaProject[] {
        element.getJavaProject(),
    };
  }

  /**
   * Tries three lookups in order and may return null when none matches. First the path is compared
   * with each project's full workspace path, so "/demo" matches a project named demo. Next it is
   * treated as a file-system location inside the workspace. Last it is retried relative to the
   * workspace location.
   */
  public static IJavaProject getJavaProject(final IPath path) {
    IJavaProject[] javaProjects = getJavaProjects();
    for (IJavaProject javaProject : javaProjects) {
      IProject project = javaProject.getProject();
      IPath projectPath = project.getFullPath();
      if (projectPath.equals(path)) {
        return javaProject;
      }
    }
    IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
    // This maps an absolute file-system location to the workspace container at that spot, or null
    // when no container is found there.
    IContainer containerForLocation = workspaceRoot.getContainerForLocation(path);
    if (containerForLocation != null) {
      return JavaProjectUtilities.getJavaProject(containerForLocation);
    }
    // retry with the path taken as relative to the workspace location
    containerForLocation = workspaceRoot.getContainerForLocation(workspaceRoot.getLocation().append(path));
    return JavaProjectUtilities.getJavaProject(containerForLocation);
  }

  /**
   * Climbs the parent chain until it reaches an IProject, then asks the Java model for the project
   * of that name. The returned handle's existence is not checked here. Null is returned once the
   * chain runs out.
   */
  private static IJavaProject getJavaProject(final IContainer container) {
    if (container != null) {
      if (container instanceof IProject) {
        IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
        IJavaModel javaModel = JavaCore.create(workspaceRoot);
        return javaModel.getJavaProject(container.getName());
      }
      return JavaProjectUtilities.getJavaProject(container.getParent());
    }
    return null;
  }

  public static IJavaProject[] getJavaProjects() {
    return JavaProjectUtilities.getJavaProjects(JavaProjectUtilities.getProjects());
  }

  public static IProject[] getProjects() {
    IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
    return workspaceRoot.getProjects();
  }

  private static IJavaProject[] getJavaProjects(final IProject[] projects) {
    List<IJavaProject> javaProjects = new ArrayList<IJavaProject>();
    for (IProject project : projects) {
      // An IProject is an IContainer, so this resolves to the private container overload.
      IJavaProject javaProject = JavaProjectUtilities.getJavaProject(project);
      if (javaProject != null) {
        javaProjects.add(javaProject);
      }
    }
    return javaProjects.toArray(new IJavaProject[javaProjects.size()]);
  }

  /**
   * From each selected path, the first IJavaProject segment counting from the root is taken. For
   * example, project > src > package yields the project. Paths without a project segment add
   * nothing, and two items under one project add it twice.
   */
  public static IJavaProject[] getJavaProjects(final ITreeSelection treeSelection) {
    if (treeSelection == null) {
      return new IJavaProject[0];
    }
    List<IJavaProject> javaProjects = new ArrayList<IJavaProject>();
    TreePath[] paths = treeSelection.getPaths();
    for (TreePath treePath : paths) {
      if (treePath.equals(TreePath.EMPTY)) {
        continue;
      }
      for (int i = 0; i < treePath.getSegmentCount(); i++) {
        Object element = treePath.getSegment(i);
        if (element instanceof IJavaProject) {
          javaProjects.add((IJavaProject) element);
          // Stops at the first project segment, so each path contributes at most one entry.
          break;
        }
      }
    }
    return javaProjects.toArray(new IJavaProject[javaProjects.size()]);
  }

  /**
   * Only a packages view gives elements; any other part, editors included, gives an empty array.
   */
  public static IJavaElement[] getJavaElements(final IWorkbenchPart activePart, final ISelection selection) {
    if (activePart instanceof IPackagesViewPart) {
      return getJavaElements((ITreeSelection) selection);
    }
    return new IJavaElement[0];
  }

  public static IJavaElement[] getJavaElements(final ITreeSelection treeSelection) {
    if (treeSelection == null) {
      return new IJavaElement[0];
    }
    List<IJavaElement> javaElements = new ArrayList<IJavaElement>();
    TreePath[] paths = treeSelection.getPaths();
    for (TreePath treePath : paths) {
      if (treePath.equals(TreePath.EMPTY)) {
        continue;
      }
      // The last segment is the selected item itself; items that are not Java elements are
      // dropped.
      Object lastSegment = treePath.getLastSegment();
      if (lastSegment instanceof IJavaElement) {
        javaElements.add((IJavaElement) lastSegment);
      }
    }
    return javaElements.toArray(new IJavaElement[javaElements.size()]);
  }

}
