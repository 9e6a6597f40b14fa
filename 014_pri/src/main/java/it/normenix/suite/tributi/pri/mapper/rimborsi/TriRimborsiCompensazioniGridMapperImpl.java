/*
 * Converts payments (PagDACPagamenti) to and from TriDTORimborsiCompensazioniGrid rows, one at a
 * time or in arrays and lists. The field rules live in toDTO and toDAC; each batch method walks
 * its input in order and calls one of them per element, so the output has the same length and
 * positions as the input. In the DTO direction a batch first passes the still-empty target and the
 * whole source to cdtMapper.loadUserLogCache, and only then does each toDTO convert the insert and
 * update user ids with toCdtDTOUserLog. copyFieldsFromDtoToDac writes into a payment supplied by
 * the caller instead of creating a new one.
 */
package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiCompensazioniGrid;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for PagDACPagamenti and TriDTORimborsiCompensazioniGrid, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriRimborsiCompensazioniGridMapperImpl extends TriRimborsiCompensazioniGridMapper {

    /**
     * Each instance gets its own references from the MapStruct factory when it is constructed, and
     * every conversion of that instance uses them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TriDTORimborsiCompensazioniGrid toDTO(PagDACPagamenti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid = new TriDTORimborsiCompensazioniGrid();
        // The new row is handed to resolveProxy before any field is copied. A non-null answer
        // replaces the row entirely, and all the copying below is skipped.
        TriDTORimborsiCompensazioniGrid target = cdtMapper.resolveProxy( triDTORimborsiCompensazioniGrid, dac );
        if ( target != null ) {
            return target;
        }

        triDTORimborsiCompensazioniGrid.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        triDTORimborsiCompensazioniGrid.setCRUD( dac.getCRUD() );
        triDTORimborsiCompensazioniGrid.setPkid( dac.getPkid() );
        triDTORimborsiCompensazioniGrid.setDataIns( dac.getDataIns() );
        // Only the user ids go through the instance's toCdtDTOUserLog. When this runs inside a
        // batch method, loadUserLogCache has already been called on the whole source.
        triDTORimborsiCompensazioniGrid.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        triDTORimborsiCompensazioniGrid.setDataUpd( dac.getDataUpd() );
        triDTORimborsiCompensazioniGrid.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        triDTORimborsiCompensazioniGrid.setCountUpd( dac.getCountUpd() );
        // Date, amount and appPrefix are copied unchanged. Only the messages, the user ids and
        // anagrafe are converted.
        triDTORimborsiCompensazioniGrid.setData( dac.getData() );
        triDTORimborsiCompensazioniGrid.setImporto( dac.getImporto() );
        triDTORimborsiCompensazioniGrid.setAppPrefix( dac.getAppPrefix() );
        // A static call: unlike the user ids, anagrafe is turned into a lite key reference without
        // going through the injected instance.
        triDTORimborsiCompensazioniGrid.setAnagrafe( CdtMapper.toCdtDTOPkLite( dac.getAnagrafe() ) );

        // The last step, so it sees the row with every field above already set.
        CdtMapper.resolveToString( triDTORimborsiCompensazioniGrid, dac );
        return triDTORimborsiCompensazioniGrid;
    }

    @Override
    public TriDTORimborsiCompensazioniGrid[] toDTO(PagDACPagamenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        TriDTORimborsiCompensazioniGrid[] triDTORimborsiCompensazioniGridTmp = new TriDTORimborsiCompensazioniGrid[dacs.length];
        // At this point the array holds only nulls, and the loop fills it afterwards. For an input
        // of [p1, null, p2] the loop runs three times and returns [r1, null, r2], since toDTO maps
        // null to null. An empty input gives an empty array after a single loadUserLogCache call.
        cdtMapper.loadUserLogCache( triDTORimborsiCompensazioniGridTmp, dacs );
        int i = 0;
        for ( PagDACPagamenti pagDACPagamenti : dacs ) {
            triDTORimborsiCompensazioniGridTmp[i] = toDTO( pagDACPagamenti );
            i++;
        }

        return triDTORimborsiCompensazioniGridTmp;
    }

    @Override
    public List<TriDTORimborsiCompensazioniGrid> toDTO(List<PagDACPagamenti> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is set to the source size. The list is empty when loadUserLogCache receives it,
        // and it gains one entry per source element, nulls included, in source order.
        List<TriDTORimborsiCompensazioniGrid> list = new ArrayList<TriDTORimborsiCompensazioniGrid>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PagDACPagamenti pagDACPagamenti : dacs ) {
            list.add( toDTO( pagDACPagamenti ) );
        }

        return list;
    }

    @Override
    public List<TriDTORimborsiCompensazioniGrid> toDTOList(PagDACPagamenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array-to-list form of the same steps: cache call first, then one toDTO per element.
        List<TriDTORimborsiCompensazioniGrid> list = new ArrayList<TriDTORimborsiCompensazioniGrid>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PagDACPagamenti pagDACPagamenti : dacs ) {
            list.add( toDTO( pagDACPagamenti ) );
        }

        return list;
    }

    @Override
    public TriDTORimborsiCompensazioniGrid[] toDTOArray(List<PagDACPagamenti> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List-to-array form: i follows the list's iteration order, so slot k holds the conversion
        // of element k.
        TriDTORimborsiCompensazioniGrid[] triDTORimborsiCompensazioniGridTmp = new TriDTORimborsiCompensazioniGrid[dacs.size()];
        cdtMapper.loadUserLogCache( triDTORimborsiCompensazioniGridTmp, dacs );
        int i = 0;
        for ( PagDACPagamenti pagDACPagamenti : dacs ) {
            triDTORimborsiCompensazioniGridTmp[i] = toDTO( pagDACPagamenti );
            i++;
        }

        return triDTORimborsiCompensazioniGridTmp;
    }

    @Override
    public PagDACPagamenti toDAC(TriDTORimborsiCompensazioniGrid dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A fresh payment is created, so fields not set below keep the defaults of
        // PagDACPagamenti.
        PagDACPagamenti pagDACPagamenti = new PagDACPagamenti();

        pagDACPagamenti.setPkid( dto.getPkid() );
        pagDACPagamenti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pagDACPagamenti.setCRUD( dto.getCRUD() );
        pagDACPagamenti.setDataIns( dto.getDataIns() );
        // The user-log DTOs are resolved back to Long ids, and anagrafe to an An1DACAnagrafeUnica,
        // through cdtMapper.resolve. This is the reverse of the conversions toDTO applies.
        pagDACPagamenti.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        pagDACPagamenti.setDataUpd( dto.getDataUpd() );
        pagDACPagamenti.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        pagDACPagamenti.setCountUpd( dto.getCountUpd() );
        pagDACPagamenti.setAnagrafe( cdtMapper.resolve(dto.getAnagrafe(), An1DACAnagrafeUnica.class) );
        pagDACPagamenti.setAppPrefix( dto.getAppPrefix() );
        pagDACPagamenti.setImporto( dto.getImporto() );
        pagDACPagamenti.setData( dto.getData() );

        // Runs after setCountUpd, so the plain copy of countUpd cannot overwrite what this call
        // sets.
        CdtMapper.resolveCountUpd( dto, pagDACPagamenti );
        return pagDACPagamenti;
    }

    @Override
    public PagDACPagamenti[] toDAC(TriDTORimborsiCompensazioniGrid[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC batches have no cache step. Each element goes through toDAC on its own, and a
        // null element leaves a null slot.
        PagDACPagamenti[] pagDACPagamentiTmp = new PagDACPagamenti[dtos.length];
        int i = 0;
        for ( TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid : dtos ) {
            pagDACPagamentiTmp[i] = toDAC( triDTORimborsiCompensazioniGrid );
            i++;
        }

        return pagDACPagamentiTmp;
    }

    @Override
    public List<PagDACPagamenti> toDAC(List<TriDTORimborsiCompensazioniGrid> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // One entry per DTO, in order. An empty list gives an empty list, and a null element gives
        // a null entry.
        List<PagDACPagamenti> list = new ArrayList<PagDACPagamenti>( dtos.size() );
        for ( TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid : dtos ) {
            list.add( toDAC( triDTORimborsiCompensazioniGrid ) );
        }

        return list;
    }

    @Override
    public List<PagDACPagamenti> toDACList(TriDTORimborsiCompensazioniGrid[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PagDACPagamenti> list = new ArrayList<PagDACPagamenti>( dtos.length );
        for ( TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid : dtos ) {
            list.add( toDAC( triDTORimborsiCompensazioniGrid ) );
        }

        return list;
    }

    @Override
    public PagDACPagamenti[] toDACArray(List<TriDTORimborsiCompensazioniGrid> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // i advances with the list's iteration, so the array keeps the list's order.
        PagDACPagamenti[] pagDACPagamentiTmp = new PagDACPagamenti[dtos.size()];
        int i = 0;
        for ( TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid : dtos ) {
            pagDACPagamentiTmp[i] = toDAC( triDTORimborsiCompensazioniGrid );
            i++;
        }

        return pagDACPagamentiTmp;
    }

    @Override
    public PagDACPagamenti copyFieldsFromDtoToDac(TriDTORimborsiCompensazioniGrid dto, PagDACPagamenti dac) throws WebException {
        // A null dto leaves dac untouched and returns it as given. Otherwise dac must not be null,
        // or the first setter throws NullPointerException.
        if ( dto == null ) {
            return dac;
        }

        // Same field set and resolve calls as toDAC, written into the caller's payment. Fields
        // outside this set keep their existing values.
        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnagrafe( cdtMapper.resolve(dto.getAnagrafe(), An1DACAnagrafeUnica.class) );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setImporto( dto.getImporto() );
        dac.setData( dto.getData() );

        // Kept last, after countUpd has been copied from the dto, for the same reason as in toDAC.
        CdtMapper.resolveCountUpd( dto, dac );
        return dac;
    }
}
