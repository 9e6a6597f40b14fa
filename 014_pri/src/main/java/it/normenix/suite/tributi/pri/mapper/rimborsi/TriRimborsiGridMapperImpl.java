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

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TriDTORimborsiGrid toDTO(TriDACRichiestaRimborso arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsiGrid triDTORimborsiGrid = new TriDTORimborsiGrid();
        TriDTORimborsiGrid target = cdtMapper.resolveProxy( triDTORimborsiGrid, arg0 );
        if ( target != null ) {
            return target;
        }

        triDTORimborsiGrid.setMessages( msgMessagesMapper.toMsgDTOContainer( arg0.getMessages() ) );
        triDTORimborsiGrid.setCRUD( arg0.getCRUD() );
        triDTORimborsiGrid.setPkid( arg0.getPkid() );
        triDTORimborsiGrid.setDataIns( arg0.getDataIns() );
        triDTORimborsiGrid.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteIns() ) );
        triDTORimborsiGrid.setDataUpd( arg0.getDataUpd() );
        triDTORimborsiGrid.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteUpd() ) );
        triDTORimborsiGrid.setCountUpd( arg0.getCountUpd() );
        triDTORimborsiGrid.setAppPrefix( arg0.getAppPrefix() );
        triDTORimborsiGrid.setContribuente( CdtMapper.toCdtDTOPkLite( arg0.getContribuente() ) );
        triDTORimborsiGrid.setDichiarante( CdtMapper.toCdtDTOPkLite( arg0.getDichiarante() ) );
        triDTORimborsiGrid.setAnnoImposta( arg0.getAnnoImposta() );
        triDTORimborsiGrid.setOggetto( arg0.getOggetto() );
        triDTORimborsiGrid.setDataRichiesta( arg0.getDataRichiesta() );
        triDTORimborsiGrid.setDataEsito( arg0.getDataEsito() );
        triDTORimborsiGrid.setCausaRimborso( arg0.getCausaRimborso() );
        triDTORimborsiGrid.setTipoPagamento( arg0.getTipoPagamento() );
        triDTORimborsiGrid.setStato( arg0.getStato() );

        CdtMapper.resolveToString( triDTORimborsiGrid, arg0 );
        return triDTORimborsiGrid;
    }

    @Override
    public TriDTORimborsiGrid[] toDTO(TriDACRichiestaRimborso[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsiGrid[] triDTORimborsiGridTmp = new TriDTORimborsiGrid[arg0.length];
        cdtMapper.loadUserLogCache( triDTORimborsiGridTmp, arg0 );
        int i = 0;
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : arg0 ) {
            triDTORimborsiGridTmp[i] = toDTO( triDACRichiestaRimborso );
            i++;
        }

        return triDTORimborsiGridTmp;
    }

    @Override
    public List<TriDTORimborsiGrid> toDTO(List<TriDACRichiestaRimborso> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDTORimborsiGrid> list = new ArrayList<TriDTORimborsiGrid>( arg0.size() );
        cdtMapper.loadUserLogCache( list, arg0 );
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : arg0 ) {
            list.add( toDTO( triDACRichiestaRimborso ) );
        }

        return list;
    }

    @Override
    public List<TriDTORimborsiGrid> toDTOList(TriDACRichiestaRimborso[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDTORimborsiGrid> list = new ArrayList<TriDTORimborsiGrid>( arg0.length );
        cdtMapper.loadUserLogCache( list, arg0 );
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : arg0 ) {
            list.add( toDTO( triDACRichiestaRimborso ) );
        }

        return list;
    }

    @Override
    public TriDTORimborsiGrid[] toDTOArray(List<TriDACRichiestaRimborso> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsiGrid[] triDTORimborsiGridTmp = new TriDTORimborsiGrid[arg0.size()];
        cdtMapper.loadUserLogCache( triDTORimborsiGridTmp, arg0 );
        int i = 0;
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : arg0 ) {
            triDTORimborsiGridTmp[i] = toDTO( triDACRichiestaRimborso );
            i++;
        }

        return triDTORimborsiGridTmp;
    }

    @Override
    public TriDACRichiestaRimborso toDAC(TriDTORimborsiGrid arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDACRichiestaRimborso triDACRichiestaRimborso = new TriDACRichiestaRimborso();

        triDACRichiestaRimborso.setPkid( arg0.getPkid() );
        triDACRichiestaRimborso.setMessages( msgMessagesMapper.toMsgDacContainer( arg0.getMessages() ) );
        triDACRichiestaRimborso.setCRUD( arg0.getCRUD() );
        triDACRichiestaRimborso.setDataIns( arg0.getDataIns() );
        triDACRichiestaRimborso.setIdUtenteIns( cdtMapper.resolve(arg0.getIdUtenteIns(), Long.class) );
        triDACRichiestaRimborso.setDataUpd( arg0.getDataUpd() );
        triDACRichiestaRimborso.setIdUtenteUpd( cdtMapper.resolve(arg0.getIdUtenteUpd(), Long.class) );
        triDACRichiestaRimborso.setCountUpd( arg0.getCountUpd() );
        triDACRichiestaRimborso.setAppPrefix( arg0.getAppPrefix() );
        triDACRichiestaRimborso.setContribuente( cdtMapper.resolve(arg0.getContribuente(), An1DACAnagrafeUnica.class) );
        triDACRichiestaRimborso.setDichiarante( cdtMapper.resolve(arg0.getDichiarante(), An1DACAnagrafeUnica.class) );
        triDACRichiestaRimborso.setStato( arg0.getStato() );
        triDACRichiestaRimborso.setDataEsito( arg0.getDataEsito() );
        triDACRichiestaRimborso.setAnnoImposta( arg0.getAnnoImposta() );
        triDACRichiestaRimborso.setOggetto( arg0.getOggetto() );
        triDACRichiestaRimborso.setDataRichiesta( arg0.getDataRichiesta() );
        triDACRichiestaRimborso.setCausaRimborso( arg0.getCausaRimborso() );
        triDACRichiestaRimborso.setTipoPagamento( arg0.getTipoPagamento() );

        CdtMapper.resolveCountUpd( arg0, triDACRichiestaRimborso );
        return triDACRichiestaRimborso;
    }

    @Override
    public TriDACRichiestaRimborso[] toDAC(TriDTORimborsiGrid[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDACRichiestaRimborso[] triDACRichiestaRimborsoTmp = new TriDACRichiestaRimborso[arg0.length];
        int i = 0;
        for ( TriDTORimborsiGrid triDTORimborsiGrid : arg0 ) {
            triDACRichiestaRimborsoTmp[i] = toDAC( triDTORimborsiGrid );
            i++;
        }

        return triDACRichiestaRimborsoTmp;
    }

    @Override
    public List<TriDACRichiestaRimborso> toDAC(List<TriDTORimborsiGrid> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDACRichiestaRimborso> list = new ArrayList<TriDACRichiestaRimborso>( arg0.size() );
        for ( TriDTORimborsiGrid triDTORimborsiGrid : arg0 ) {
            list.add( toDAC( triDTORimborsiGrid ) );
        }

        return list;
    }

    @Override
    public List<TriDACRichiestaRimborso> toDACList(TriDTORimborsiGrid[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDACRichiestaRimborso> list = new ArrayList<TriDACRichiestaRimborso>( arg0.length );
        for ( TriDTORimborsiGrid triDTORimborsiGrid : arg0 ) {
            list.add( toDAC( triDTORimborsiGrid ) );
        }

        return list;
    }

    @Override
    public TriDACRichiestaRimborso[] toDACArray(List<TriDTORimborsiGrid> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDACRichiestaRimborso[] triDACRichiestaRimborsoTmp = new TriDACRichiestaRimborso[arg0.size()];
        int i = 0;
        for ( TriDTORimborsiGrid triDTORimborsiGrid : arg0 ) {
            triDACRichiestaRimborsoTmp[i] = toDAC( triDTORimborsiGrid );
            i++;
        }

        return triDACRichiestaRimborsoTmp;
    }

    @Override
    public TriDACRichiestaRimborso copyFieldsFromDtoToDac(TriDTORimborsiGrid arg0, TriDACRichiestaRimborso arg1) throws WebException {
        if ( arg0 == null ) {
            return arg1;
        }

        arg1.setPkid( arg0.getPkid() );
        arg1.setMessages( msgMessagesMapper.toMsgDacContainer( arg0.getMessages() ) );
        arg1.setCRUD( arg0.getCRUD() );
        arg1.setDataIns( arg0.getDataIns() );
        arg1.setIdUtenteIns( cdtMapper.resolve(arg0.getIdUtenteIns(), Long.class) );
        arg1.setDataUpd( arg0.getDataUpd() );
        arg1.setIdUtenteUpd( cdtMapper.resolve(arg0.getIdUtenteUpd(), Long.class) );
        arg1.setCountUpd( arg0.getCountUpd() );
        arg1.setAppPrefix( arg0.getAppPrefix() );
        arg1.setContribuente( cdtMapper.resolve(arg0.getContribuente(), An1DACAnagrafeUnica.class) );
        arg1.setDichiarante( cdtMapper.resolve(arg0.getDichiarante(), An1DACAnagrafeUnica.class) );
        arg1.setStato( arg0.getStato() );
        arg1.setDataEsito( arg0.getDataEsito() );
        arg1.setAnnoImposta( arg0.getAnnoImposta() );
        arg1.setOggetto( arg0.getOggetto() );
        arg1.setDataRichiesta( arg0.getDataRichiesta() );
        arg1.setCausaRimborso( arg0.getCausaRimborso() );
        arg1.setTipoPagamento( arg0.getTipoPagamento() );

        CdtMapper.resolveCountUpd( arg0, arg1 );
        return arg1;
    }
}
