/*
 * Declares the contract for inspecting and changing a tree of Node, NodeSet, NodeGroup, NodeRef
 * and NodeEntry values, and for mapping them to model and view types from app.model and app.view.
 * It holds no state or code of its own, and every method is abstract, so each implementation
 * decides the behavior. Many queries are split by the narrowest input type they accept, such as
 * ChildNodeSet, LeafNodeSet or NodeGroup, so callers must hold the matching subtype.
 */
package app.list;

import app.field.FieldType;
import app.view.AccountView;
import app.view.ActivityHost;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.AnimatedPanel;
import app.model.EffectHost;
import app.model.ExtrasDao;
import app.model.GroupTarget;
import app.model.ItemView;
import app.model.LayerItemView;
import app.model.NodeStatus;
import app.model.StoryGroupView2;

/**
 * Operations on nodes and node sets.
 */
public interface NodeOperations
    {

    /**
     * Returns a raw List, so callers get Object elements and must cast them to the type the
     * implementation stores.
     */
    public abstract List getChildren(NodeRef data);


    public abstract RootNode getRootNode(ChildNodeSet child);


    public abstract GroupTarget resolveGroupTarget(NodeGroup group);


    public abstract List listParents(Node node);


    public abstract boolean isDetached(Node node);


    /**
     * The destination set is the first argument and the source reference the second; the void
     * return gives the caller no success signal.
     */
    public abstract void moveTo(NodeSet toSet, NodeRef fromRef);


    public abstract boolean isEmptyNode(Node node);


    public abstract int indexOfNode(NodeRef ref);


    public abstract NodeStatus getNodeStatus(NodeSet node);


    public abstract AnimatedPanel getGroupSize(NodeGroup group);


    /**
     * Returns a raw Collection, so the element type is not checked at compile time.
     */
    public abstract Collection collectDescendants(NodeRef ref);


    public abstract boolean isLocked(Node node);


    public abstract LayerItemView getNodeInfo(Node node);


    public abstract boolean isAttached(ChildNodeSet nodeSet);


    public abstract boolean isRemovable(NodeRef ref);


    public abstract int sizeOfItem(EffectHost item);


    public abstract boolean isVisible(NodeSet node);


    public abstract boolean isExpanded(NodeSet node);


    public abstract StoryGroupView2 getNodeLabel(Node node);


    public abstract AnimatedPanel getNodeCount(Node node);


    public abstract boolean canInsert(NodeRef ref);


    public abstract boolean canReplace(NodeRef ref);


    /**
     * Takes its position from an ItemList, unlike getAt, which reads by index from a NodeSet.
     */
    public abstract EffectHost takeAt(ItemList list, int idx);


    public abstract EffectHost getAt(NodeSet nodeSet, int idx);


    /**
     * Accepts a raw ArrayList, so its elements are not type-checked before the implementation
     * reads them.
     */
    public abstract ItemView toItemList(ArrayList results);


    public abstract Node copyNode(Node node);


    /**
     * Like collectDescendants, returns an untyped Collection.
     */
    public abstract Collection collectLinks(NodeSet node);


    public abstract void clearNode(NodeSet nodeSet);


    public abstract boolean isHidden(NodeRef ref);


    public abstract boolean isSelected(NodeSet node);


    public abstract boolean isPinned(ChildNodeSet nodeSet);


    public abstract EffectHost fromSource(FieldType src);


    public abstract int countEntries(NodeEntry entry);


    public abstract NodeEntry getEntryAt(NodeRef ref, int idx);


    public abstract boolean isReadOnly(NodeRef ref);


    public abstract ActivityHost getMetadata(NodeSet nodeSet);


    public abstract boolean isEditable(NodeRef ref);


    public abstract AnimatedPanel getPrimaryNode(NodeSet nodeSet);


    public abstract NodeStatus getNodeKind(Node child);


    public abstract ChildNodeSet getParentSet(NodeSet props);


    public abstract int getDepth(Node node);


    public abstract int countChildren(ItemList items);


    public abstract EffectHost getNodeAt(Node root, int idx);


    public abstract boolean isNamed(NodeSet nodeSet);


    public abstract AnimatedPanel getNodeType(Node node);


    public abstract ItemView toItemView(ChildNodeSet nodeSet);


    public abstract AnimatedPanel getNodeParent(Node node);


    public abstract AnimatedPanel getLeafParent(LeafNodeSet nodeSet);


    public abstract AccountView getRenderer(ChildNodeSet nodeSet);


    public abstract void refreshNode(Node node);


    public abstract ItemView toItemView2(EffectHost item);


    public abstract ItemList getNodeOwner(NodeSet prefs);


    public abstract NodeSet cloneSet(NodeSet nodeSet);


    /**
     * The second argument lets the caller state whether a view may be created when none exists;
     * the exact effect is left to the implementation.
     */
    public abstract AnimatedPanel getSetView(NodeSet nodeSet,
                                             boolean createIfNeeded);


    public abstract boolean isItemValid(EffectHost c);


    public abstract AnimatedPanel getGroupView(NodeGroup group);


    public abstract boolean isSetEmpty(NodeSet nodeSet);


    public abstract void resetSet(NodeSet nodeSet);


    public abstract boolean isSameNode(NodeRef a, NodeRef b);


    public abstract boolean isSerializable(ItemView editable);


    public abstract boolean isSealed(NodeRef ref);


    /**
     * The entry comes first and the reference it is checked against second.
     */
    public abstract boolean containsEntry(NodeEntry entry, NodeRef ref);


    public abstract ExtrasDao getSetBuilder(NodeSet nodeSet);


    /**
     * The candidate subset is the first argument and the containing set the second; swapping them
     * asks the opposite question.
     */
    public abstract boolean isSubsetOf(NodeSet subset, NodeSet n);


    public abstract ItemView getNodeHandle(Node node);
    }
