/*
 * Runs JavaProjectUtilities against mocked workspace, Java model and workbench parts. setUp routes
 * the static ResourcesPlugin.getWorkspace and JavaCore.create calls to the mocks, so any project
 * the utilities resolve is one of the instances stubbed here. Each test then resolves Java
 * projects or elements from a workspace path, an editor input or a packages view selection. The
 * static mocks are bound to the test thread, so tearDown has to close them after every test.
 */
package net.obbetro.commons.eclipse.utilities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaModel;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.ui.IPackagesViewPart;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IViewPart;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

/**
 * Mocks stand in for the running workbench and workspace: a root at /workspace with the projects
 * alpha and beta, and a project gamma that has no Java project.
 */
class JavaProjectUtilitiesTest {

  /**
   * JUnit creates a new instance for each test, so these mocks and their stubs never carry over
   * from one test to the next.
   */
  private final IWorkspaceRoot root = mock(IWorkspaceRoot.class);
  private final IJavaModel javaModel = mock(IJavaModel.class);
  private MockedStatic<ResourcesPlugin> resourcesPlugin;
  private MockedStatic<JavaCore> javaCore;
  private IProject alpha;
  private IProject beta;
  private IProject gamma;

  @BeforeEach
  void setUp() {
    IWorkspace workspace = mock(IWorkspace.class);
    when(workspace.getRoot()).thenReturn(this.root);
    // Mockito allows one static mock of a class per thread; leaving it open would make the next
    // test's mockStatic call fail.
    this.resourcesPlugin = mockStatic(ResourcesPlugin.class);
    this.resourcesPlugin.when(ResourcesPlugin::getWorkspace).thenReturn(workspace);
    this.javaCore = mockStatic(JavaCore.class);
    // The stub matches only this root by equality, so the Java model is returned only for the root
    // that the mocked workspace hands out.
    this.javaCore.when(() -> JavaCore.create(this.root)).thenReturn(this.javaModel);
    when(this.root.getLocation()).thenReturn(new Path("/workspace"));
    this.alpha = project("alpha", true);
    this.beta = project("beta", true);
    this.gamma = project("gamma", false);
    when(this.root.getProjects()).thenReturn(new IProject[] {
        this.alpha, this.beta, this.gamma
    });
  }

  @AfterEach
  void tearDown() {
    this.javaCore.close();
    this.resourcesPlugin.close();
  }

  /**
   * For a non-Java project, getJavaProject(name) stays unstubbed and the mock returns null, which
   * is how gamma ends up with no Java project.
   */
  private IProject project(String name, boolean java) {
    IProject project = mock(IProject.class);
    when(project.getName()).thenReturn(name);
    when(project.getFullPath()).thenReturn(new Path("/" + name));
    if (java) {
      IJavaProject javaProject = mock(IJavaProject.class);
      when(javaProject.getProject()).thenReturn(project);
      when(javaProject.exists()).thenReturn(true);
      when(this.javaModel.getJavaProject(name)).thenReturn(javaProject);
    }
    return project;
  }

  /**
   * Returns the same mock instance that project stubbed, so expected and actual values can be
   * compared by identity; for gamma it returns null.
   */
  private IJavaProject javaProject(IProject project) {
    return this.javaModel.getJavaProject(project.getName());
  }

  @Test
  void workspaceProjectsAndTheirJavaProjects() {
    assertArrayEquals(new IProject[] {
        this.alpha, this.beta, this.gamma
    }, JavaProjectUtilities.getProjects());
    // gamma is left out because no Java project exists for it.
    assertArrayEquals(new IJavaProject[] {
        javaProject(this.alpha), javaProject(this.beta)
    }, JavaProjectUtilities.getJavaProjects());
  }

  @Test
  void javaProjectForAPath() {
    // /beta is the full path of the beta project, so it resolves directly.
    assertEquals(javaProject(this.beta), JavaProjectUtilities.getJavaProject(new Path("/beta")));

    // A file-system location inside a project walks up from its folder to the project.
    IFolder folder = mock(IFolder.class);
    // The folder's parent is the alpha project itself, so the walk up from the folder ends after
    // one step.
    when(folder.getParent()).thenReturn(this.alpha);
    when(this.root.getContainerForLocation(new Path("/disk/alpha/src"))).thenReturn(folder);
    assertEquals(javaProject(this.alpha), JavaProjectUtilities.getJavaProject(new Path("/disk/alpha/src")));

    // The relative path beta is expected to be resolved against the root location /workspace,
    // which is why the stub uses /workspace/beta.
    when(this.root.getContainerForLocation(new Path("/workspace/beta"))).thenReturn(this.beta);
    assertEquals(javaProject(this.beta), JavaProjectUtilities.getJavaProject(new Path("beta")));

    // getContainerForLocation is not stubbed for /nowhere, so it returns null and no project is
    // found.
    assertNull(JavaProjectUtilities.getJavaProject(new Path("/nowhere")));
  }

  @Test
  void javaProjectsBehindTheActiveEditor() {
    IPathEditorInput pathInput = mock(IPathEditorInput.class);
    // /alpha is a project full path, so the first lookup resolves from the path alone.
    when(pathInput.getPath()).thenReturn(new Path("/alpha"));
    assertArrayEquals(new IJavaProject[] {
        javaProject(this.alpha)
    }, JavaProjectUtilities.getJavaProjects(editor(pathInput), null));

    // A path that no project has falls back to the input's Java element.
    IJavaProject betaProject = javaProject(this.beta);
    IJavaElement element = mock(IJavaElement.class);
    when(element.getJavaProject()).thenReturn(betaProject);
    // No project has this path and no container is stubbed for it, so only the adapter below can
    // supply a project.
    when(pathInput.getPath()).thenReturn(new Path("/disk/elsewhere/A.java"));
    when(pathInput.getAdapter(IJavaElement.class)).thenReturn(element);
    assertArrayEquals(new IJavaProject[] {
        betaProject
    }, JavaProjectUtilities.getJavaProjects(editor(pathInput), null));

    // A null input and a bare input with neither a path nor an IJavaElement adapter both give an
    // empty array rather than null.
    assertEquals(0, JavaProjectUtilities.getJavaProjects(editor(null), null).length);
    assertEquals(0, JavaProjectUtilities.getJavaProjects(editor(mock(IEditorInput.class)), null).length);
  }

  private static IEditorPart editor(IEditorInput input) {
    IEditorPart editor = mock(IEditorPart.class);
    when(editor.getEditorInput()).thenReturn(input);
    return editor;
  }

  @Test
  void javaProjectsBehindThePackagesViewSelection() {
    IJavaProject alphaProject = javaProject(this.alpha);
    IJavaProject betaProject = javaProject(this.beta);
    // beta appears in two paths and a path with no project plus an empty path are included; the
    // expected result holds beta only once, in order of first appearance, and ignores the other
    // two paths.
    TreeSelection selection = new TreeSelection(new TreePath[] {
        new TreePath(new Object[] {
            "working set", alphaProject, betaProject
        }), new TreePath(new Object[] {
            "no project"
        }), TreePath.EMPTY, new TreePath(new Object[] {
            betaProject, mock(IJavaElement.class)
        })
    });
    assertArrayEquals(new IJavaProject[] {
        alphaProject, betaProject
    }, JavaProjectUtilities.getJavaProjects(mock(IPackagesViewPart.class), selection));
    // The same selection from a view that is not the packages view gives nothing.
    assertEquals(0, JavaProjectUtilities.getJavaProjects(mock(IViewPart.class), selection).length);
  }

  @Test
  void javaElementsBehindThePackagesViewSelection() {
    IJavaElement element = mock(IJavaElement.class);
    IJavaProject alphaProject = javaProject(this.alpha);
    // The expected result is consistent with taking the last segment of each path when it is a
    // Java element: element from the first path, nothing for the string or the empty path, and
    // alphaProject from the last path.
    TreeSelection selection = new TreeSelection(new TreePath[] {
        new TreePath(new Object[] {
            alphaProject, element
        }), new TreePath(new Object[] {
            alphaProject, "not a Java element"
        }), TreePath.EMPTY, new TreePath(new Object[] {
            alphaProject
        })
    });
    assertArrayEquals(new IJavaElement[] {
        element, alphaProject
    }, JavaProjectUtilities.getJavaElements(mock(IPackagesViewPart.class), selection));
    // A null selection gives an empty array, not an exception.
    assertEquals(0, JavaProjectUtilities.getJavaElements(mock(IPackagesViewPart.class), null).length);
    assertEquals(0, JavaProjectUtilities.getJavaElements(mock(IViewPart.class), selection).length);
  }
}
