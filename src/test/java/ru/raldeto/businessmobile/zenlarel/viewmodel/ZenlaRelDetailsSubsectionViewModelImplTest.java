/*
 * Checks that the subsection view model finds a section by its uuid when it sits two levels deep
 * in the selected group, then shows that section's title and rows. The test builds the tree, puts
 * the group into a SelectionViewModel, and passes the model the rate section's uuid through
 * DetailsDataCellArgs. Each item is flattened to a string, so the rows are compared as text in any
 * order.
 */
package ru.raldeto.businessmobile.zenlarel.viewmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.selection2.SelectionViewModel;
import app.zenlarel.DetailsDataCellArgs;
import app.zenlarel.model.Category;
import app.zenlarel.model.Section;
import app.zenlarel.model.ZenlaRelGroup;
import zenlarel.CreditDetailsItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A sub-section opened from the credit conditions is found in the nested tree and shows its own rows. */
@RunWith(RobolectricTestRunner.class)
public class ZenlaRelDetailsSubsectionViewModelImplTest {

    /**
     * Turns an item into a comparable string: a header becomes "header <title>", a title-value
     * cell "<title>=<value>", and any other cell is cast as a check-box cell and becomes "<title>
     * checked=<state>".
     */
    private static String describe(CreditDetailsItem item) {
        if (item instanceof CreditDetailsItem.SectionHeaderCell) {
            return "header " + ((CreditDetailsItem.SectionHeaderCell) item).getTitle();
        }
        CreditDetailsItem.CreditDetailsCell cell = (CreditDetailsItem.CreditDetailsCell) item;
        if (cell instanceof CreditDetailsItem.CreditDetailsCell.TitleValueCell) {
            return cell.getTitle() + "=" + ((CreditDetailsItem.CreditDetailsCell.TitleValueCell) cell).getValue();
        }
        return cell.getTitle() + " checked=" + ((CreditDetailsItem.CreditDetailsCell.CheckBoxCell) cell).getChecked().getValue();
    }

    @Test
    public void nestedSectionIsFoundAndItsRowsShown() {
        Section rate = new Section.ValueSection(Collections.singletonList(new Category("Rates", Arrays.asList(
                new Section.ValueSection(Collections.emptyList(), "Base rate", "12%"),
                new Section.ToggleSection("Insurance", "Life insurance", true)))), "Rate details", "12%");
        // Loan holds the rate section under a category with an empty name, so the lookup must
        // descend past the group's top-level sections.
        Section loan = new Section.ValueSection(Collections.singletonList(new Category("", Collections.singletonList(rate))),
                "Loan", "500 000");
        SelectionViewModel selection = new SelectionViewModel();
        selection.setSelected(new ZenlaRelGroup(Collections.singletonList(new Category("Conditions",
                Collections.singletonList(loan))), "g1", "Credit"));

        ZenlaRelDetailsSubsectionViewModelImpl viewModel =
                new ZenlaRelDetailsSubsectionViewModelImpl(new DetailsDataCellArgs(rate.getUuid()), selection);

        assertEquals("Rate details", viewModel.getTitle());
        List<String> rows = new ArrayList<>();
        for (CreditDetailsItem item : viewModel.getItems()) {
            rows.add(describe(item));
        }
        // One header for the Rates category plus one row for each of its two sections gives 3;
        // rows.toString() is the failure message.
        assertEquals(3, rows.size());
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Base rate=12%", "Insurance checked=true", "header Rates")));
    }
}
