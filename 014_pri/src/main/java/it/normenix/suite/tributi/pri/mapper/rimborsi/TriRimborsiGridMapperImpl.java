/*
 * Converts refund requests (TriDACRichiestaRimborso) to and from TriDTORimborsiGrid rows, one at a
 * time or in arrays and lists. toDTO and toDAC hold the field rules, and each batch method calls
 * one of them per element in input order, so positions and nulls carry through. In the DTO
 * direction, contribuente and dichiarante become lite key references and the user ids become
 * user-log DTOs. In the DAC direction, cdtMapper.resolve turns them back into An1DACAnagrafeUnica
 * entities and Long ids. DTO batches call cdtMapper.loadUserLogCache once, before any element is
 * converted.
 */
package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiGrid;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.TriDACRichiestaRimborso;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACRichiestaRimborso and TriDTORimborsiGrid, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriRimborsiGridMapperImpl extends TriRimborsiGridMapper {

    /**
     * Obtained once per instance from the MapStruct factory and shared by every conversion of that
     * instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TriDTORimborsiGrid toDTO(TriDACRichiestaRimborso dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TriDTORimborsiGrid triDTORimborsiGrid = new TriDTORimborsiGrid();
        // The fresh row goes to resolveProxy before anything is copied. A non-null answer is
        // returned instead, and the field copying below is skipped.
        TriDTORimborsiGrid target = cdtMapper.resolveProxy( triDTORimborsiGrid, dac );
        if ( target != null ) {
            return target;
        }

        triDTORimborsiGrid.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        triDTORimborsiGrid.setCRUD( dac.getCRUD() );
        triDTORimborsiGrid.setPkid( dac.getPkid() );
        triDTORimborsiGrid.setDataIns( dac.getDataIns() );
        // The insert and update user ids go through the instance's toCdtDTOUserLog. Inside a
        // batch, loadUserLogCache has already been called with the whole source.
        triDTORimborsiGrid.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        triDTORimborsiGrid.setDataUpd( dac.getDataUpd() );
        triDTORimborsiGrid.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        triDTORimborsiGrid.setCountUpd( dac.getCountUpd() );
        triDTORimborsiGrid.setAppPrefix( dac.getAppPrefix() );
        // Both parties of the request become lite key references through the static
        // CdtMapper.toCdtDTOPkLite, without the injected instance.
        triDTORimborsiGrid.setContribuente( CdtMapper.toCdtDTOPkLite( dac.getContribuente() ) );
        triDTORimborsiGrid.setDichiarante( CdtMapper.toCdtDTOPkLite( dac.getDichiarante() ) );
        // Year, subject, request and outcome dates, refund cause, payment type and status are
        // copied unchanged.
        triDTORimborsiGrid.setAnnoImposta( dac.getAnnoImposta() );
        triDTORimborsiGrid.setOggetto( dac.getOggetto() );
        triDTORimborsiGrid.setDataRichiesta( dac.getDataRichiesta() );
        triDTORimborsiGrid.setDataEsito( dac.getDataEsito() );
        triDTORimborsiGrid.setCausaRimborso( dac.getCausaRimborso() );
        triDTORimborsiGrid.setTipoPagamento( dac.getTipoPagamento() );
        triDTORimborsiGrid.setStato( dac.getStato() );

        // Runs only after every field is set, so it sees the complete row.
        CdtMapper.resolveToString( triDTORimborsiGrid, dac );
        return triDTORimborsiGrid;
    }

    @Override
    public TriDTORimborsiGrid[] toDTO(TriDACRichiestaRimborso[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        TriDTORimborsiGrid[] triDTORimborsiGridTmp = new TriDTORimborsiGrid[dacs.length];
        // The array holds only nulls when passed to loadUserLogCache and is filled by the loop. An
        // input of [r1, null, r3] gives [d1, null, d3], three slots, because toDTO maps null to
        // null.
        cdtMapper.loadUserLogCache( triDTORimborsiGridTmp, dacs );
        int i = 0;
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : dacs ) {
            triDTORimborsiGridTmp[i] = toDTO( triDACRichiestaRimborso );
            i++;
        }

        return triDTORimborsiGridTmp;
    }

    @Override
    public List<TriDTORimborsiGrid> toDTO(List<TriDACRichiestaRimborso> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list starts empty with capacity dacs.size(). After the single cache call, each
        // source element, nulls included, adds one entry.
        List<TriDTORimborsiGrid> list = new ArrayList<TriDTORimborsiGrid>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : dacs ) {
            list.add( toDTO( triDACRichiestaRimborso ) );
        }

        return list;
    }

    @Override
    public List<TriDTORimborsiGrid> toDTOList(TriDACRichiestaRimborso[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array-to-list form of the same steps, with capacity dacs.length.
        List<TriDTORimborsiGrid> list = new ArrayList<TriDTORimborsiGrid>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : dacs ) {
            list.add( toDTO( triDACRichiestaRimborso ) );
        }

        return list;
    }

    @Override
    public TriDTORimborsiGrid[] toDTOArray(List<TriDACRichiestaRimborso> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List-to-array form: i counts the elements in iteration order, so slot k holds the
        // conversion of element k.
        TriDTORimborsiGrid[] triDTORimborsiGridTmp = new TriDTORimborsiGrid[dacs.size()];
        cdtMapper.loadUserLogCache( triDTORimborsiGridTmp, dacs );
        int i = 0;
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : dacs ) {
            triDTORimborsiGridTmp[i] = toDTO( triDACRichiestaRimborso );
            i++;
        }

        return triDTORimborsiGridTmp;
    }

    @Override
    public TriDACRichiestaRimborso toDAC(TriDTORimborsiGrid dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A fresh request is built, so fields not set below keep the defaults of
        // TriDACRichiestaRimborso.
        TriDACRichiestaRimborso triDACRichiestaRimborso = new TriDACRichiestaRimborso();

        triDACRichiestaRimborso.setPkid( dto.getPkid() );
        triDACRichiestaRimborso.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        triDACRichiestaRimborso.setCRUD( dto.getCRUD() );
        triDACRichiestaRimborso.setDataIns( dto.getDataIns() );
        // The user-log DTOs are resolved back to Long ids through the instance mapper.
        triDACRichiestaRimborso.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        triDACRichiestaRimborso.setDataUpd( dto.getDataUpd() );
        triDACRichiestaRimborso.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        triDACRichiestaRimborso.setCountUpd( dto.getCountUpd() );
        triDACRichiestaRimborso.setAppPrefix( dto.getAppPrefix() );
        // Contribuente and dichiarante are resolved back to An1DACAnagrafeUnica through
        // cdtMapper.resolve, the reverse of the lite key references toDTO produces.
        triDACRichiestaRimborso.setContribuente( cdtMapper.resolve(dto.getContribuente(), An1DACAnagrafeUnica.class) );
        triDACRichiestaRimborso.setDichiarante( cdtMapper.resolve(dto.getDichiarante(), An1DACAnagrafeUnica.class) );
        // Status, outcome date, year, subject, request date, cause and payment type are copied
        // unchanged.
        triDACRichiestaRimborso.setStato( dto.getStato() );
        triDACRichiestaRimborso.setDataEsito( dto.getDataEsito() );
        triDACRichiestaRimborso.setAnnoImposta( dto.getAnnoImposta() );
        triDACRichiestaRimborso.setOggetto( dto.getOggetto() );
        triDACRichiestaRimborso.setDataRichiesta( dto.getDataRichiesta() );
        triDACRichiestaRimborso.setCausaRimborso( dto.getCausaRimborso() );
        triDACRichiestaRimborso.setTipoPagamento( dto.getTipoPagamento() );

        // Called after countUpd has been copied, so the plain copy cannot overwrite what this call
        // sets.
        CdtMapper.resolveCountUpd( dto, triDACRichiestaRimborso );
        return triDACRichiestaRimborso;
    }

    @Override
    public TriDACRichiestaRimborso[] toDAC(TriDTORimborsiGrid[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC batches skip the cache step. Each DTO is converted by toDAC alone, and a null
        // DTO leaves a null slot at its index.
        TriDACRichiestaRimborso[] triDACRichiestaRimborsoTmp = new TriDACRichiestaRimborso[dtos.length];
        int i = 0;
        for ( TriDTORimborsiGrid triDTORimborsiGrid : dtos ) {
            triDACRichiestaRimborsoTmp[i] = toDAC( triDTORimborsiGrid );
            i++;
        }

        return triDACRichiestaRimborsoTmp;
    }

    @Override
    public List<TriDACRichiestaRimborso> toDAC(List<TriDTORimborsiGrid> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // One entry per DTO, in order. An empty list gives an empty list.
        List<TriDACRichiestaRimborso> list = new ArrayList<TriDACRichiestaRimborso>( dtos.size() );
        for ( TriDTORimborsiGrid triDTORimborsiGrid : dtos ) {
            list.add( toDAC( triDTORimborsiGrid ) );
        }

        return list;
    }

    @Override
    public List<TriDACRichiestaRimborso> toDACList(TriDTORimborsiGrid[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array-to-list form: capacity is dtos.length, with one toDAC per element.
        List<TriDACRichiestaRimborso> list = new ArrayList<TriDACRichiestaRimborso>( dtos.length );
        for ( TriDTORimborsiGrid triDTORimborsiGrid : dtos ) {
            list.add( toDAC( triDTORimborsiGrid ) );
        }

        return list;
    }

    @Override
    public TriDACRichiestaRimborso[] toDACArray(List<TriDTORimborsiGrid> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // List-to-array form: slot i follows the list's iteration order.
        TriDACRichiestaRimborso[] triDACRichiestaRimborsoTmp = new TriDACRichiestaRimborso[dtos.size()];
        int i = 0;
        for ( TriDTORimborsiGrid triDTORimborsiGrid : dtos ) {
            triDACRichiestaRimborsoTmp[i] = toDAC( triDTORimborsiGrid );
            i++;
        }

        return triDACRichiestaRimborsoTmp;
    }

    @Override
    public TriDACRichiestaRimborso copyFieldsFromDtoToDac(TriDTORimborsiGrid dto, TriDACRichiestaRimborso dac) throws WebException {
        // A null dto returns dac unchanged. With a non-null dto, dac must not be null, or the
        // first setter throws NullPointerException.
        if ( dto == null ) {
            return dac;
        }

        // Applies the same field set and resolve calls as toDAC to the caller's request. Fields
        // not listed keep their existing values, and the same object is returned.
        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setContribuente( cdtMapper.resolve(dto.getContribuente(), An1DACAnagrafeUnica.class) );
        dac.setDichiarante( cdtMapper.resolve(dto.getDichiarante(), An1DACAnagrafeUnica.class) );
        dac.setStato( dto.getStato() );
        dac.setDataEsito( dto.getDataEsito() );
        dac.setAnnoImposta( dto.getAnnoImposta() );
        dac.setOggetto( dto.getOggetto() );
        dac.setDataRichiesta( dto.getDataRichiesta() );
        dac.setCausaRimborso( dto.getCausaRimborso() );
        dac.setTipoPagamento( dto.getTipoPagamento() );

        // Last, so it acts on the countUpd just copied from the dto rather than being overwritten
        // by that copy.
        CdtMapper.resolveCountUpd( dto, dac );
        return dac;
    }
}
